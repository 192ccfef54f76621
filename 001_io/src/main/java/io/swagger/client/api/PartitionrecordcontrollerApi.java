package io.swagger.client.api;

import io.swagger.client.model.PartitionRecord;
import io.swagger.client.model.VPartitionRecord;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * 数据湖分区记录管理API
 */
public interface PartitionrecordcontrollerApi {

  /**
   * 分区记录查询
   * 依据分区，分区记录查询
   */
  
  @GET("/datalake/v1/partitionRecords/{id}")
  public PartitionRecord getPartitionRecordById(@Path("id") Long id);
  /**
   * 分区记录查询
   * 依据分区，分区记录查询
   * @param id 主键ID
   */
  
  @GET("/datalake/v1/partitionRecords/{id}")
  public void getPartitionRecordById(@Path("id") Long id, Callback<PartitionRecord> cb);
  /**
   * 删除分区记录
   * 通过主键ID删除
   */
  
  @DELETE("/datalake/v1/partitionRecords/{id}")
  public String deletePartitionRecordByID(@Path("id") Long id);
  /**
   * 删除分区记录
   * 通过主键ID删除
   * @param id 主键ID
   */
  
  @DELETE("/datalake/v1/partitionRecords/{id}")
  public void deletePartitionRecordByID(@Path("id") Long id, Callback<String> cb);
  /**
   * 更新分区记录
   * 更新分区记录
   */
  
  @PUT("/datalake/v1/partitionRecords/{id}")
  public PartitionRecord updatePartitionRecord(@Path("id") Long id, @Body PartitionRecord partitionRecord);
  /**
   * 更新分区记录
   * 更新分区记录
   * @param id 主键ID
   * @param partitionRecord 分区记录实体
   */
  
  @PUT("/datalake/v1/partitionRecords/{id}")
  public void updatePartitionRecord(@Path("id") Long id, @Body PartitionRecord partitionRecord, Callback<PartitionRecord> cb);
  /**
   * 创建分区记录
   * 创建一个分区记录实体
   */
  
  @POST("/datalake/v1/partitionRecords")
  public PartitionRecord createPartitionRecord(@Body PartitionRecord partitionRecord);
  /**
   * 创建分区记录
   * 创建一个分区记录实体
   * @param partitionRecord 分区记录实体
   */
  
  @POST("/datalake/v1/partitionRecords")
  public void createPartitionRecord(@Body PartitionRecord partitionRecord, Callback<PartitionRecord> cb);
  /**
   * 多个分区记录
   * 多个分区记录
   */
  
  @GET("/datalake/v1/partitionRecords")
  public List<PartitionRecord> getPartitionRecords(@Query("subject") String subject, @Query("partiton") String partiton);
  /**
   * 多个分区记录
   * 多个分区记录
   * @param subject 主题
   * @param partiton 分区
   */
  
  @GET("/datalake/v1/partitionRecords")
  public void getPartitionRecords(@Query("subject") String subject, @Query("partiton") String partiton, Callback<List<PartitionRecord>> cb);
  /**
   * 分区的虚拟分区记录查询
   * 依据分区的虚拟分区记录id，分区记录查询
   */
  
  @GET("/datalake/v1/partitionRecords/{partitionId}/vpartitionRecords/{id}")
  public VPartitionRecord getVpartitionRecordByIdUsingGET(@Path("partitionId") String partitionId, @Path("id") Long id);
  /**
   * 分区的虚拟分区记录查询
   * 依据分区的虚拟分区记录id，分区记录查询
   * @param partitionId 分区id
   * @param id 虚拟分区记录id
   */
  
  @GET("/datalake/v1/partitionRecords/{partitionId}/vpartitionRecords/{id}")
  public void getVpartitionRecordByIdUsingGET(@Path("partitionId") String partitionId, @Path("id") Long id, Callback<VPartitionRecord> cb);
  /**
   * 分区的虚拟分区记录查询
   * 依据分区的id，分区记录查询
   */
  
  @GET("/datalake/v1/partitionRecords/{partitionId}/vpartitionRecords")
  public List<VPartitionRecord> getVpartitionRecordUsingGET(@Path("partitionId") String partitionId);
  /**
   * 分区的虚拟分区记录查询
   * 依据分区的id，分区记录查询
   * @param partitionId 分区id
   */
  
  @GET("/datalake/v1/partitionRecords/{partitionId}/vpartitionRecords")
  public void getVpartitionRecordUsingGET(@Path("partitionId") String partitionId, Callback<List<VPartitionRecord>> cb);
  /**
   * 删除分区的虚拟分区记录
   * 通过分区的虚拟分区记录id删除
   */
  
  @DELETE("/datalake/v1/partitionRecords/{partitionId}/vPartitionRecord/{id}")
  public String deleteVPartitionRecordByPath(@Path("partitionId") String partitionId, @Path("id") Long id);
  /**
   * 删除分区的虚拟分区记录
   * 通过分区的虚拟分区记录id删除
   * @param partitionId 分区id
   * @param id 虚拟分区记录id
   */
  
  @DELETE("/datalake/v1/partitionRecords/{partitionId}/vPartitionRecord/{id}")
  public void deleteVPartitionRecordByPath(@Path("partitionId") String partitionId, @Path("id") Long id, Callback<String> cb);
  /**
   * 创建虚拟分区记录
   * 创建一个虚拟分区记录实体
   */
  
  @POST("/datalake/v1/partitionRecords/{partitionId}/vPartitionRecord")
  public Void createvPartitionRecord(@Path("partitionId") String partitionId, @Body VPartitionRecord vPartitionRecord);
  /**
   * 创建虚拟分区记录
   * 创建一个虚拟分区记录实体
   * @param partitionId 分区id
   * @param vPartitionRecord 虚拟分区记录实体
   */
  
  @POST("/datalake/v1/partitionRecords/{partitionId}/vPartitionRecord")
  public void createvPartitionRecord(@Path("partitionId") String partitionId, @Body VPartitionRecord vPartitionRecord, Callback<Void> cb);
}
