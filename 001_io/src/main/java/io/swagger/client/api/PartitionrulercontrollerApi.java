package io.swagger.client.api;

import io.swagger.client.model.PartitionRuler;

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
 * 数据湖分区管理API
 */
public interface PartitionrulercontrollerApi {

  /**
   * 创建分区规则
   * 创建分区规则
   */
  
  @POST("/datalake/v1/partitionRules")
  public PartitionRuler createPartitionRule(@Body PartitionRuler partitionRuler);
  /**
   * 创建分区规则
   * 创建分区规则
   * @param partitionRuler 分区规则实体
   */
  
  @POST("/datalake/v1/partitionRules")
  public void createPartitionRule(@Body PartitionRuler partitionRuler, Callback<PartitionRuler> cb);
  /**
   * 删除分区规则
   * 通过分区规则ID删除
   */
  
  @DELETE("/datalake/v1/partitionRules/{partitionRuleId}")
  public String deletePartitionRuleByID(@Path("partitionRuleId") Long partitionRuleId);
  /**
   * 删除分区规则
   * 通过分区规则ID删除
   * @param partitionRuleId 分区规则ID
   */
  
  @DELETE("/datalake/v1/partitionRules/{partitionRuleId}")
  public void deletePartitionRuleByID(@Path("partitionRuleId") Long partitionRuleId, Callback<String> cb);
  /**
   * 删除分区规则
   * 通过主题名称删除
   */
  
  @DELETE("/datalake/v1/partitionRules")
  public String deletePartitionRuleBySubjectName(@Query("subjectName") String subjectName);
  /**
   * 删除分区规则
   * 通过主题名称删除
   * @param subjectName 主题名称
   */
  
  @DELETE("/datalake/v1/partitionRules")
  public void deletePartitionRuleBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb);
  /**
   * 单个获取分区规则
   * 单个获取分区规则
   */
  
  @GET("/datalake/v1/partitionRules/{partitionRulerId}")
  public PartitionRuler getPartitionRule(@Path("partitionRulerId") Long partitionRulerId);
  /**
   * 单个获取分区规则
   * 单个获取分区规则
   * @param partitionRulerId 分区规则ID
   */
  
  @GET("/datalake/v1/partitionRules/{partitionRulerId}")
  public void getPartitionRule(@Path("partitionRulerId") Long partitionRulerId, Callback<PartitionRuler> cb);
  /**
   * 多个获取分区规则
   * 多个获取分区规则
   */
  
  @GET("/datalake/v1/partitionRules")
  public List<PartitionRuler> getPartitionRule1(@Query("subject") String subject, @Query("status") String status);
  /**
   * 多个获取分区规则
   * 多个获取分区规则
   * @param subject 主题
   * @param status 状态
   */
  
  @GET("/datalake/v1/partitionRules")
  public void getPartitionRule1(@Query("subject") String subject, @Query("status") String status, Callback<List<PartitionRuler>> cb);
  /**
   * 更新分区规则
   * 更新分区规则
   */
  
  @PUT("/datalake/v1/partitionRules/{partitionRuleId}")
  public PartitionRuler updatePartitionRuler(@Path("partitionRuleId") Long partitionRuleId, @Body PartitionRuler partitionRuler);
  /**
   * 更新分区规则
   * 更新分区规则
   * @param partitionRuleId 分区规则ID
   * @param partitionRuler 分区规则实体
   */
  
  @PUT("/datalake/v1/partitionRules/{partitionRuleId}")
  public void updatePartitionRuler(@Path("partitionRuleId") Long partitionRuleId, @Body PartitionRuler partitionRuler, Callback<PartitionRuler> cb);
}
