/*
 * Declares the driver app's HTTP API as a Retrofit interface of POST calls, each sending a JSON
 * body to a caller-supplied URL and returning an RxJava2 Observable of the parsed response. The
 * companion factory joins OkHttp, Gson and the RxJava2 call adapter into one Retrofit instance and
 * returns its generated implementation. Callers get a client from create() and subscribe to the
 * returned Observable, and no request is sent until that subscription.
 */
package com.valvatro.driver.api_manager

import com.google.gson.GsonBuilder
import com.valvatro.driver.editprofile.model.EditProfileRequestModel
import com.valvatro.driver.forgot_password.model.ForgotPasswordRequest
import com.valvatro.driver.forgot_password.model.ForgotPasswordResponseModel
import com.valvatro.driver.login.model.LoginRequestModel
import com.valvatro.driver.login.model.LoginResponseModel
import com.valvatro.driver.orderdetail.model.ChangeStatusRequestModel
import com.valvatro.driver.orderdetail.model.ChangeStatusResponseModel
import com.valvatro.driver.orderdetail.model.OrderDetailRequestModel
import com.valvatro.driver.orderdetail.model.OrderDetailResponseModel
import com.valvatro.driver.orderlisting.model.OrderListingRequestModel
import com.valvatro.driver.orderlisting.model.OrderListingResponseModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface RestClient{

    /**
     * With the RxJava2 adapter, a 2xx reply emits the parsed body once; any other status arrives
     * as an HttpException error.
     */
    @POST
    fun loginApi(@Url url : String, @Body request: LoginRequestModel) : Observable<LoginResponseModel>

    @POST
    fun forgotPasswordApi(@Url url : String, @Body request: ForgotPasswordRequest) : Observable<ForgotPasswordResponseModel>

    @POST
    fun orderListing(@Url url : String, @Body request: OrderListingRequestModel) : Observable<OrderListingResponseModel>

    @POST
    fun orderDetail(@Url url : String, @Body request: OrderDetailRequestModel) : Observable<OrderDetailResponseModel>

    /**
     * The response is parsed into the same model as login.
     */
    @POST
    fun editProfile(@Url url : String, @Body request: EditProfileRequestModel) : Observable<LoginResponseModel>

    /**
     * Like the other calls, a body that Gson cannot map surfaces as an error on the Observable.
     */
    @POST
    fun changeStatus(@Url url : String, @Body request: ChangeStatusRequestModel) : Observable<ChangeStatusResponseModel>

    companion object {
        // Every call builds a new OkHttpClient and Retrofit instance.
        fun create(): RestClient {
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            // Connect, read and write each allow up to five minutes before failing.
            val newHttpClient =
                httpClient.connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(5, TimeUnit.MINUTES).build()
            // Lenient parsing accepts JSON that strict Gson would reject.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // Retrofit rejects a base URL whose path does not end in "/", so a property value
            // without it makes this builder throw.
            val retrofit: Retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                // The api.base.url setting points the app at another server, such as a local one.
                .baseUrl(System.getProperty("api.base.url", "https://store.example/rest/V3/driverapiV1/"))
                .client(newHttpClient)
                .build()
            // The returned object is a generated proxy that turns each annotated method call into
            // a request.
            return retrofit.create(RestClient::class.java)
        }
    }
}
