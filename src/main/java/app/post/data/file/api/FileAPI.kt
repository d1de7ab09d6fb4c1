/*
 * Retrofit endpoint that posts one multipart file part to the relative path v2/files; the Single
 * emits the whole HTTP Response, including error statuses.
 */
package app.post.data.file.api

import app.post.data.file.api.response.UploadImageResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileAPI {

    @Multipart
    @POST(PATH_FILE)
    fun uploadImage(
        @Part file: MultipartBody.Part
    ): Single<Response<UploadImageResponse>>

    companion object {
        const val PATH_FILE = "v2/files"
    }
}
