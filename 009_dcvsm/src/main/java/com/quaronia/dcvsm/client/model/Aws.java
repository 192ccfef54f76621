package com.quaronia.dcvsm.client.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 *  allocation payload containing AWS metadata
 */
@Getter // with Lombok, no more getters/setters!
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Aws {

    private String region;
    private String ec2InstanceType;
    private String ec2InstanceId;
    private String ec2ImageId;

    /*
     * to convert swagger Aws objects into local representation
     */
    public static Aws from( io.swagger.client.model.Aws swaggerAws ) {

        // @formatter:off
        return new Aws()
                .region(swaggerAws.getRegion())
                .ec2InstanceType(swaggerAws.getEc2InstanceType())
                .ec2InstanceId(swaggerAws.getEc2InstanceId())
                .ec2ImageId(swaggerAws.getEc2ImageId());

       // @formatter:on
    }

}
