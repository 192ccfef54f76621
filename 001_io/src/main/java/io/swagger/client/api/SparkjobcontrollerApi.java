/*
 * Declares the Retrofit endpoints for Spark jobs under /datalake/v1/sparkJobs. Each operation has
 * a blocking form and a void form that gets the same result through a trailing Callback.
 * createSparkJob returns the SparkJob decoded from the response. Delete returns the response body
 * as a String, and update returns Void. getSparkJobs filters by jobId and status as query
 * parameters, and a null argument is simply left out of the URL.
 */
package io.swagger.client.api;

import io.swagger.client.model.SparkJob;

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
 * The same /sparkJobs/{…} segment carries two kinds of key. getSparkJob puts a numeric Long id
 * there, while delete and update put the String jobId. So passing a jobId to getSparkJob, or an id
 * to delete or update, addresses a different record or none.
 */
public interface SparkjobcontrollerApi {
  
  /**
   * 创建spark任务
   * 创建一个新的spark任务
   */
  @POST("/datalake/v1/sparkJobs")
  public SparkJob createSparkJob(@Body SparkJob sparkJob);
  
  /**
   * 创建spark任务
   * 创建一个新的spark任务
   */
  @POST("/datalake/v1/sparkJobs")
  public void createSparkJob(@Body SparkJob sparkJob, Callback<SparkJob> cb);
  
  /**
   * 删除SparkJob
   * 根据jobId删除SparkJob
   */
  @DELETE("/datalake/v1/sparkJobs/{jobId}")
  public String deleteSparkJobByJobID(@Path("jobId") String jobId);
  
  /**
   * 删除SparkJob
   * 根据jobId删除SparkJob
   */
  @DELETE("/datalake/v1/sparkJobs/{jobId}")
  public void deleteSparkJobByJobID(@Path("jobId") String jobId, Callback<String> cb);
  
  /**
   * 查询指定的SparkJob
   * 根据ID查询指定的SparkJob
   */
  @GET("/datalake/v1/sparkJobs/{id}")
  public SparkJob getSparkJob(@Path("id") Long id);
  
  /**
   * 查询指定的SparkJob
   * 根据ID查询指定的SparkJob
   */
  @GET("/datalake/v1/sparkJobs/{id}")
  public void getSparkJob(@Path("id") Long id, Callback<SparkJob> cb);
  
  /**
   * 查询SparkJob
   * 根据jobId、状态查询SparkJob
   */
  @GET("/datalake/v1/sparkJobs")
  public List<SparkJob> getSparkJobs(@Query("jobId") String jobId, @Query("status") String status);
  
  /**
   * 查询SparkJob
   * 根据jobId、状态查询SparkJob
   */
  @GET("/datalake/v1/sparkJobs")
  public void getSparkJobs(@Query("jobId") String jobId, @Query("status") String status, Callback<List<SparkJob>> cb);
  
  /**
   * 更新SparkJob
   * 根据jobId更新指定的SparkJob
   */
  @PUT("/datalake/v1/sparkJobs/{jobId}")
  public Void updateSparkJob(@Path("jobId") String jobId, @Body SparkJob sparkJob);
  
  /**
   * 更新SparkJob
   * 根据jobId更新指定的SparkJob
   */
  @PUT("/datalake/v1/sparkJobs/{jobId}")
  public void updateSparkJob(@Path("jobId") String jobId, @Body SparkJob sparkJob, Callback<Void> cb);
  
}
