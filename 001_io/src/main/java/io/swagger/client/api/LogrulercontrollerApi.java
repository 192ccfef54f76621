package io.swagger.client.api;

import io.swagger.client.model.LogRuler;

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
 * 数据湖日志管理API
 */
public interface LogrulercontrollerApi {

  /**
   * 创建日志规则
   * 创建日志规则
   */
  
  @POST("/datalake/v1/logRules")
  public LogRuler createLogRuler(@Body LogRuler logRuler);
  /**
   * 创建日志规则
   * 创建日志规则
   * @param logRuler 日志规则实体
   */
  
  @POST("/datalake/v1/logRules")
  public void createLogRuler(@Body LogRuler logRuler, Callback<LogRuler> cb);
  /**
   * 删除日志规则
   * 通过日志规则ID删除
   */
  
  @DELETE("/datalake/v1/logRules/{logRuleId}")
  public String deleteLogRuleByID(@Path("logRuleId") Long logRuleId);
  /**
   * 删除日志规则
   * 通过日志规则ID删除
   * @param logRuleId 日志规则ID
   */
  
  @DELETE("/datalake/v1/logRules/{logRuleId}")
  public void deleteLogRuleByID(@Path("logRuleId") Long logRuleId, Callback<String> cb);
  /**
   * 删除日志规则
   * 通过日志统计对象删除
   */
  
  @DELETE("/datalake/v1/logRules")
  public String deleteLogRuleBySubjectName(@Query("subjectName") String subjectName);
  /**
   * 删除日志规则
   * 通过日志统计对象删除
   * @param subjectName 日志 统计对象
   */
  
  @DELETE("/datalake/v1/logRules")
  public void deleteLogRuleBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb);
  /**
   * 单个获取日志规则
   * 单个获取日志规则
   */
  
  @GET("/datalake/v1/logRules/{logRulerId}")
  public LogRuler getLogRule(@Path("logRulerId") Long logRulerId);
  /**
   * 单个获取日志规则
   * 单个获取日志规则
   * @param logRulerId 日志规则ID
   */
  
  @GET("/datalake/v1/logRules/{logRulerId}")
  public void getLogRule(@Path("logRulerId") Long logRulerId, Callback<LogRuler> cb);
  /**
   * 多个获取日志规则
   * 多个获取日志规则
   */
  
  @GET("/datalake/v1/logRules")
  public List<LogRuler> getLogRules(@Query("subjectName") String subjectName);
  /**
   * 多个获取日志规则
   * 多个获取日志规则
   * @param subjectName 日志 统计对象
   */
  
  @GET("/datalake/v1/logRules")
  public void getLogRules(@Query("subjectName") String subjectName, Callback<List<LogRuler>> cb);
  /**
   * 更新日志规则
   * 更新日志规则
   */
  
  @PUT("/datalake/v1/logRules/{logRuleId}")
  public LogRuler updateLogRuler(@Path("logRuleId") Long logRuleId, @Body LogRuler logRuler);
  /**
   * 更新日志规则
   * 更新日志规则
   * @param logRuleId 日志规则ID
   * @param logRuler 日志规则实体
   */
  
  @PUT("/datalake/v1/logRules/{logRuleId}")
  public void updateLogRuler(@Path("logRuleId") Long logRuleId, @Body LogRuler logRuler, Callback<LogRuler> cb);
}
