/*
 * Read-only AWS host data filled in by Gson from an answer's JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * AWS metadata of a host running on EC2.
 */
public class Aws {
  public static final String SERIALIZED_NAME_REGION = "Region";
  @SerializedName(SERIALIZED_NAME_REGION)
  private String region;

  public static final String SERIALIZED_NAME_EC2_INSTANCE_TYPE = "Ec2InstanceType";
  @SerializedName(SERIALIZED_NAME_EC2_INSTANCE_TYPE)
  private String ec2InstanceType;

  public static final String SERIALIZED_NAME_EC2_INSTANCE_ID = "Ec2InstanceId";
  @SerializedName(SERIALIZED_NAME_EC2_INSTANCE_ID)
  private String ec2InstanceId;

  public static final String SERIALIZED_NAME_EC2_IMAGE_ID = "Ec2ImageId";
  @SerializedName(SERIALIZED_NAME_EC2_IMAGE_ID)
  private String ec2ImageId;

  /**
   * No setters exist, and no factory for this type is registered in JSON; fields are set by Gson's
   * reflective adapter, and keys absent from the JSON leave fields null.
   */
  public String getRegion() {
    return region;
  }

  public String getEc2InstanceType() {
    return ec2InstanceType;
  }

  public String getEc2InstanceId() {
    return ec2InstanceId;
  }

  public String getEc2ImageId() {
    return ec2ImageId;
  }
}
