package com.quaronia.dcvsm.client.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Graphics card of a DCV server host
 */
@Getter
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Gpu {

    private String vendor;
    private String modelName;

    /*
     * to convert swagger Gpu objects into local representation
     */
    public static Gpu from( io.swagger.client.model.Gpu swaggerGpu ) {
        return new Gpu()
                .vendor(swaggerGpu.getVendor())
                .modelName(swaggerGpu.getModelName());
    }
}
