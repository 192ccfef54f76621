/*
 * Declares the Retrofit endpoints for offline Spark jobs under /datalake/v1/sparkJobOfflines,
 * matching the online Spark job interface with SparkJobOffline bodies. Every operation has a
 * blocking form and a void form with a trailing Callback of the same type. createSparkJobOffline
 * returns the decoded SparkJobOffline, the delete returns the response body as a String, and
 * update returns Void. getSparkJobOfflines takes optional jobId and status query filters, and null
 * ones are omitted from the request.
 */
package io.swagger.client.api;

import io.swagger.client.model.SparkJobOffline;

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
 * Delete and update address /sparkJobOfflines/{jobId} with the String job identifier.
 * getSparkJobOffline uses the same segment position for a numeric Long id, so the two keys are not
 * interchangeable. The delete method is named deleteSparkJobByJobID1, and callers must use that
 * name.
 */
public interface SparkjobofflinecontrollerApi {
  
  /**
   * 创建SparkJobOffline
   * 创建一个新的SparkJobOffline
   */
  @POST("/datalake/v1/sparkJobOfflines")
  public SparkJobOffline createSparkJobOffline(@Body SparkJobOffline sparkJobOffline);
  
  /**
   * 创建SparkJobOffline
   * 创建一个新的SparkJobOffline
   */
  @POST("/datalake/v1/sparkJobOfflines")
  public void createSparkJobOffline(@Body SparkJobOffline sparkJobOffline, Callback<SparkJobOffline> cb);
  
  /**
   * 删除离线的SparkJob
   * 根据jobId删除离线的SparkJob
   */
  @DELETE("/datalake/v1/sparkJobOfflines/{jobId}")
  public String deleteSparkJobByJobID1(@Path("jobId") String jobId);
  
  /**
   * 删除离线的SparkJob
   * 根据jobId删除离线的SparkJob
   */
  @DELETE("/datalake/v1/sparkJobOfflines/{jobId}")
  public void deleteSparkJobByJobID1(@Path("jobId") String jobId, Callback<String> cb);
  
  /**
   * 查询指定的SparkJobOffline
   * 根据ID查询指定的SparkJobOffline
   */
  @GET("/datalake/v1/sparkJobOfflines/{id}")
  public SparkJobOffline getSparkJobOffline(@Path("id") Long id);
  
  /**
   * 查询指定的SparkJobOffline
   * 根据ID查询指定的SparkJobOffline
   */
  @GET("/datalake/v1/sparkJobOfflines/{id}")
  public void getSparkJobOffline(@Path("id") Long id, Callback<SparkJobOffline> cb);
  
  /**
   * 查询SparkJobOffline
   * 根据jobId、状态查询SparkJobOffline
   */
  @GET("/datalake/v1/sparkJobOfflines")
  public List<SparkJobOffline> getSparkJobOfflines(@Query("jobId") String jobId, @Query("status") String status);
  
  /**
   * 查询SparkJobOffline
   * 根据jobId、状态查询SparkJobOffline
   */
  @GET("/datalake/v1/sparkJobOfflines")
  public void getSparkJobOfflines(@Query("jobId") String jobId, @Query("status") String status, Callback<List<SparkJobOffline>> cb);
  
  /**
   * 更新SparkJobOffline
   * 根据jobId更新指定的SparkJobOffline
   */
  @PUT("/datalake/v1/sparkJobOfflines/{jobId}")
  public Void updateSparkJobOffline(@Path("jobId") String jobId, @Body SparkJobOffline sparkJobOffline);
  
  /**
   * 更新SparkJobOffline
   * 根据jobId更新指定的SparkJobOffline
   */
  @PUT("/datalake/v1/sparkJobOfflines/{jobId}")
  public void updateSparkJobOffline(@Path("jobId") String jobId, @Body SparkJobOffline sparkJobOffline, Callback<Void> cb);
  
}
