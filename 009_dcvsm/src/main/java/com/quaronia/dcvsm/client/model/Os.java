package com.quaronia.dcvsm.client.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Operating system of a DCV server host
 */
@Getter
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Os {

    private String family;

    /*
     * to convert swagger Os objects into local representation
     */
    public static Os from( io.swagger.client.model.Os swaggerOs ) {
        return new Os()
                .family(swaggerOs.getFamily());
    }
}
