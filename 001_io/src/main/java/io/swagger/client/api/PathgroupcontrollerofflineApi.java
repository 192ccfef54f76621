/*
 * Declares the Retrofit endpoints for offline path groups under /datalake/v1/pathGroupOfflines,
 * mirroring the online path group calls with PathGroupOffline bodies. Each operation has a
 * blocking form returning the decoded response and a void form that gets the same type through a
 * trailing Callback. Create and update send the PathGroupOffline as the request body and return
 * Void. Deletes return the response body as a String, and lookup by id returns a
 * List<PathGroupOffline>, not one object. A null query argument is omitted from the URL, while a
 * null path id is rejected by Retrofit.
 */
package io.swagger.client.api;

import io.swagger.client.model.PathGroupOffline;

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
 * The query names here differ from the online path group calls. getPathGroupOfflines sends its
 * subject filter as "subject", while deletePathGroupOfflineBySubjectName uses "subjectName". Its
 * arguments also run subject, status, jobId rather than subject, jobId, status. All three are
 * Strings, so swapped arguments still compile and quietly filter on the wrong field. The id is
 * always the {pathGroupOfflineId} path segment.
 */
public interface PathgroupcontrollerofflineApi {
  
  /**
   * 创建离线的Path group
   * 创建离线的Path group
   */
  @POST("/datalake/v1/pathGroupOfflines")
  public Void createPathGroupOffline(@Body PathGroupOffline pathGroupOffline);
  
  /**
   * 创建离线的Path group
   * 创建离线的Path group
   */
  @POST("/datalake/v1/pathGroupOfflines")
  public void createPathGroupOffline(@Body PathGroupOffline pathGroupOffline, Callback<Void> cb);
  
  /**
   * 删除离线的Path group
   * 根据id删除指定的离线Path group
   */
  @DELETE("/datalake/v1/pathGroupOfflines/{pathGroupOfflineId}")
  public String deletePathGroupOfflineByID(@Path("pathGroupOfflineId") String pathGroupOfflineId);
  
  /**
   * 删除离线的Path group
   * 根据id删除指定的离线Path group
   */
  @DELETE("/datalake/v1/pathGroupOfflines/{pathGroupOfflineId}")
  public void deletePathGroupOfflineByID(@Path("pathGroupOfflineId") String pathGroupOfflineId, Callback<String> cb);
  
  /**
   * 删除离线的Path group
   * 根据主题名删除离线的Path group
   */
  @DELETE("/datalake/v1/pathGroupOfflines")
  public String deletePathGroupOfflineBySubjectName(@Query("subjectName") String subjectName);
  
  /**
   * 删除离线的Path group
   * 根据主题名删除离线的Path group
   */
  @DELETE("/datalake/v1/pathGroupOfflines")
  public void deletePathGroupOfflineBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb);
  
  /**
   * 查询离线的Path group
   * 根据ID查询指定的离线Path group
   */
  @GET("/datalake/v1/pathGroupOfflines/{pathGroupOfflineId}")
  public List<PathGroupOffline> getPathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId);
  
  /**
   * 查询离线的Path group
   * 根据ID查询指定的离线Path group
   */
  @GET("/datalake/v1/pathGroupOfflines/{pathGroupOfflineId}")
  public void getPathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId, Callback<List<PathGroupOffline>> cb);
  
  /**
   * 查询离线Path group
   * 根据主题名、状态、任务ID查询离线Path group
   */
  @GET("/datalake/v1/pathGroupOfflines")
  public List<PathGroupOffline> getPathGroupOfflines(@Query("subject") String subject, @Query("status") String status, @Query("jobId") String jobId);
  
  /**
   * 查询离线Path group
   * 根据主题名、状态、任务ID查询离线Path group
   */
  @GET("/datalake/v1/pathGroupOfflines")
  public void getPathGroupOfflines(@Query("subject") String subject, @Query("status") String status, @Query("jobId") String jobId, Callback<List<PathGroupOffline>> cb);
  
  /**
   * 更新离线的Path group
   * 根据ID更新指定的离线Path group
   */
  @PUT("/datalake/v1/pathGroupOfflines/{pathGroupOfflineId}")
  public Void updatePathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId, @Body PathGroupOffline pathGroupOffline);
  
  /**
   * 更新离线的Path group
   * 根据ID更新指定的离线Path group
   */
  @PUT("/datalake/v1/pathGroupOfflines/{pathGroupOfflineId}")
  public void updatePathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId, @Body PathGroupOffline pathGroupOffline, Callback<Void> cb);
  
}
