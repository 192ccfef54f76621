/*
 * Passes subject requests through to a remote service proxy, with one blocking and one Callback
 * form per operation. Subjects are addressed by name for get, update and delete, and listed by
 * status as plain strings. No method adds logic beyond forwarding its arguments.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.SubjectcontrollerApi;
import io.swagger.client.model.Subject;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class SubjectcontrollerImplApi implements SubjectcontrollerApi {
    /**
     * Proxy built once per instance from a new ApiClient and shared by all methods.
     */
    SubjectcontrollerApi api =new ApiClient().createService(SubjectcontrollerApi.class);
    @Override
    public Void createSubject(@Body  Subject sub) {
        return api.createSubject(sub);
    }

    @Override
    public void createSubject(@Body Subject sub, Callback<Void> cb) {
        api.createSubject(sub, cb);
    }

    @Override
    public String deleteSubjectBySubjectName(@Path("subjectName") String subjectName) {
        return api.deleteSubjectBySubjectName(subjectName);
    }

    @Override
    public void deleteSubjectBySubjectName(@Path("subjectName") String subjectName, Callback<String> cb) {
        api.deleteSubjectBySubjectName(subjectName, cb);
    }

    @Override
    public Subject getSubjectByName(@Path("subject") String subject) {
        return api.getSubjectByName(subject);
    }

    @Override
    public void getSubjectByName(@Path("subject") String subject, Callback<Subject> cb) {
        api.getSubjectByName(subject, cb);
    }

    @Override
    public List<String> getSubjects(@Query("status")  String status) {
        return api.getSubjects(status);
    }

    @Override
    public void getSubjects(@Query("status") String status, Callback<List<String>> cb) {
        api.getSubjects(status, cb);
    }

    @Override
    public String updateSubject(@Path("subjectName") String subjectName, @Body Subject subNew) {
        return api.updateSubject(subjectName, subNew);
    }

    @Override
    public void updateSubject(@Path("subjectName") String subjectName, @Body Subject subNew, Callback<String> cb) {
        api.updateSubject(subjectName, subNew, cb);
    }
}
