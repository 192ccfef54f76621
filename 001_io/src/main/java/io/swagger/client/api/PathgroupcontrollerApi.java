/*
 * Declares the Retrofit endpoints for path groups under /datalake/v1/pathGroups, so the
 * annotations alone set each HTTP method, URL and body. Retrofit builds the implementation. Every
 * operation comes in two forms: a blocking one that returns the decoded response, and a void one
 * that gets the same type through a trailing Callback. Create and update send the PathGroup as the
 * request body and return Void, so their blocking forms carry no data. Both deletes return the
 * response body as a String. Lookup by id still yields a List<PathGroup>, not a single object.
 */
package io.swagger.client.api;

import io.swagger.client.model.PathGroup;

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
 * Ids travel in the {pathGroupId} path segment, which Retrofit URL-encodes and will not accept as
 * null. Subject, job and status filters go as query parameters, and a null query argument is left
 * out, so getPathGroups(null, null, null) sends no filter at all. deletePathGroupBySubjectName
 * sends its DELETE to the bare collection URL with only a subjectName query.
 */
public interface PathgroupcontrollerApi {
  
  /**
   * 创建path group
   * 创建一个新的path group
   */
  @POST("/datalake/v1/pathGroups")
  public Void createPathGroup(@Body PathGroup pathGroup);
  
  /**
   * 创建path group
   * 创建一个新的path group
   */
  @POST("/datalake/v1/pathGroups")
  public void createPathGroup(@Body PathGroup pathGroup, Callback<Void> cb);
  
  /**
   * 删除path group
   * 根据id删除指定的path group
   */
  @DELETE("/datalake/v1/pathGroups/{pathGroupId}")
  public String deletePathGroupByID(@Path("pathGroupId") String pathGroupId);
  
  /**
   * 删除path group
   * 根据id删除指定的path group
   */
  @DELETE("/datalake/v1/pathGroups/{pathGroupId}")
  public void deletePathGroupByID(@Path("pathGroupId") String pathGroupId, Callback<String> cb);
  
  /**
   * 删除path group
   * 根据主题名删除path group
   */
  @DELETE("/datalake/v1/pathGroups")
  public String deletePathGroupBySubjectName(@Query("subjectName") String subjectName);
  
  /**
   * 删除path group
   * 根据主题名删除path group
   */
  @DELETE("/datalake/v1/pathGroups")
  public void deletePathGroupBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb);
  
  /**
   * 根据ID查询指定的Path group
   * 根据ID查询指定的Path group
   */
  @GET("/datalake/v1/pathGroups/{pathGroupId}")
  public List<PathGroup> getPathGroup(@Path("pathGroupId") String pathGroupId);
  
  /**
   * 根据ID查询指定的Path group
   * 根据ID查询指定的Path group
   */
  @GET("/datalake/v1/pathGroups/{pathGroupId}")
  public void getPathGroup(@Path("pathGroupId") String pathGroupId, Callback<List<PathGroup>> cb);
  
  /**
   * 查询Path group
   * 根据主题名、任务ID、状态查询Path group
   */
  @GET("/datalake/v1/pathGroups")
  public List<PathGroup> getPathGroups(@Query("subjectName") String subjectName, @Query("jobId") String jobId, @Query("status") String status);
  
  /**
   * 查询Path group
   * 根据主题名、任务ID、状态查询Path group
   */
  @GET("/datalake/v1/pathGroups")
  public void getPathGroups(@Query("subjectName") String subjectName, @Query("jobId") String jobId, @Query("status") String status, Callback<List<PathGroup>> cb);
  
  /**
   * 更新Path group
   * 根据ID更新指定的Path group
   */
  @PUT("/datalake/v1/pathGroups/{pathGroupId}")
  public Void updatePathGroup(@Path("pathGroupId") String pathGroupId, @Body PathGroup pathGroup);
  
  /**
   * 更新Path group
   * 根据ID更新指定的Path group
   */
  @PUT("/datalake/v1/pathGroups/{pathGroupId}")
  public void updatePathGroup(@Path("pathGroupId") String pathGroupId, @Body PathGroup pathGroup, Callback<Void> cb);
  
}
