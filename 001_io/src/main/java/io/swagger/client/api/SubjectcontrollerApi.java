package io.swagger.client.api;

import io.swagger.client.model.Subject;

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
 * Retrofit endpoints for subjects under /datalake/v1/subjects. Get, delete and update place the
 * subject name in the last path segment, so Retrofit URL-encodes it there. getSubjects returns only
 * the names as strings, not Subject objects; a null status is left out of the query. Each call has
 * a blocking form and a void form with a trailing Callback.
 */
public interface SubjectcontrollerApi {
  
  /**
   * 创建主题
   * 创建一个新的主题
   */
  @POST("/datalake/v1/subjects")
  public Void createSubject(@Body Subject subject);
  
  /**
   * 创建主题
   * 创建一个新的主题
   */
  @POST("/datalake/v1/subjects")
  public void createSubject(@Body Subject subject, Callback<Void> cb);
  
  /**
   * 删除主题
   * 根据主题名删除指定的主题
   */
  @DELETE("/datalake/v1/subjects/{subject}")
  public String deleteSubjectBySubjectName(@Path("subject") String subjectName);
  
  /**
   * 删除主题
   * 根据主题名删除指定的主题
   */
  @DELETE("/datalake/v1/subjects/{subject}")
  public void deleteSubjectBySubjectName(@Path("subject") String subjectName, Callback<String> cb);
  
  /**
   * 根据名字查询指定的Subject
   * 根据名字查询指定的Subject
   */
  @GET("/datalake/v1/subjects/{subject}")
  public Subject getSubjectByName(@Path("subject") String subjectName);
  
  /**
   * 根据名字查询指定的Subject
   * 根据名字查询指定的Subject
   */
  @GET("/datalake/v1/subjects/{subject}")
  public void getSubjectByName(@Path("subject") String subjectName, Callback<Subject> cb);
  
  /**
   * 查询Subject
   * 根据状态查询Subject
   */
  @GET("/datalake/v1/subjects")
  public List<String> getSubjects(@Query("status") String status);
  
  /**
   * 查询Subject
   * 根据状态查询Subject
   */
  @GET("/datalake/v1/subjects")
  public void getSubjects(@Query("status") String status, Callback<List<String>> cb);
  
  /**
   * 更新主题
   * 根据主题名更新指定的主题
   */
  @PUT("/datalake/v1/subjects/{subjectName}")
  public String updateSubject(@Path("subjectName") String subjectName, @Body Subject subject);
  
  /**
   * 更新主题
   * 根据主题名更新指定的主题
   */
  @PUT("/datalake/v1/subjects/{subjectName}")
  public void updateSubject(@Path("subjectName") String subjectName, @Body Subject subject, Callback<String> cb);
  
}
