/*
 * Declares the Retrofit endpoints the library calls, each taking the request URL per call through
 * @Url, so one proxy can reach several hosts. Observable methods send nothing until subscribed,
 * while Call methods run when executed or enqueued. Parameters travel as query maps,
 * converter-serialized bodies, form fields or multipart parts, and most methods hand back a raw
 * ResponseBody for the caller to parse and close.
 */
package com.obdator.lib.net.api;

import com.obdator.lib.net.bean.BaseResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 默认网络请求接口
 * <p>
 * 使用 {@code @Url} 注解支持：
 * <ul>
 *   <li>相对路径：会与 baseUrl 拼接</li>
 *   <li>完整路径（http/https）：直接使用，忽略 baseUrl</li>
 * </ul>
 * </p>
 */
public interface DefaultApi {

    @GET
    Observable<ResponseBody> get(@Url String url);

    /**
     * Retrofit appends each map entry as name=value using the value's toString; a null key or
     * value makes the call fail with IllegalArgumentException.
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Observable<ResponseBody> getForm(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body Map<String, Object> params);

    /**
     * The overload chosen follows the argument's static type: a RequestBody is sent unchanged,
     * while a Map or any other object is serialized by the configured converter.
     */
    @POST
    Observable<ResponseBody> post(@Url String url, @Body Object jsonObject);

    @POST
    Observable<ResponseBody> post(@Url String url, @Body RequestBody body);

    @POST
    Observable<ResponseBody> postWithHeaders(@Url String url, @HeaderMap Map<String, String> headers, @Body Map<String, Object> body);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Sends a POST with no body; params go into the query string as in the GET variants.
     */
    @POST
    Observable<ResponseBody> postQuery(@Url String url, @QueryMap Map<String, Object> params);

    @PUT
    Observable<ResponseBody> put(@Url String url, @Body Map<String, Object> params);

    @PUT
    Observable<ResponseBody> put(@Url String url, @Body Object jsonObject);

    @DELETE
    Observable<ResponseBody> delete(@Url String url, @QueryMap Map<String, Object> params);

    @GET
    Call<BaseResp<String>> getCall(@Url String url);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @PartMap Map<String, RequestBody> files);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Part List<MultipartBody.Part> files);

    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Body RequestBody body);

    /**
     * Streaming leaves the body unbuffered, so the caller reads it from the open connection and
     * must close it to release that connection.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    @GET
    @Streaming
    Call<ResponseBody> downloadFileCall(@Url String url);
}
