package com.quaronia.dcvsm.client.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * DCV session: what is asked of the broker (name, owner, type) and what it answers (id, state, the
 * hostname of its server)
 */
@Getter
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Session {

    /**
     * DCV session types
     */
    public enum Type {
        CONSOLE,
        VIRTUAL;

        /**
         * true when value names this type, in any case
         */
        public boolean is( String value ) {
            return name().equalsIgnoreCase( value );
        }
    }

    private String id;
    private String name;
    private String owner;
    private String type;
    private String state;
    private String hostname;

    /*
     * to convert swagger Session objects into local representation
     */
    public static Session from( io.swagger.client.model.Session swaggerSession ) {
        return new Session()
                .id(swaggerSession.getId())
                .name(swaggerSession.getName())
                .owner(swaggerSession.getOwner())
                .type(swaggerSession.getType())
                .state(swaggerSession.getState())
                .hostname(swaggerSession.getServer() != null ? swaggerSession.getServer().getHostname() : null);
    }
}
