/*
 * Uploads a local image file as a multipart form part through FileAPI, maps the response with
 * GetData, and logs any failure together with the source path before the error passes on to the
 * subscriber.
 */
package app.post.data.file

import app.post.data.core.net.GetData
import app.post.data.file.api.FileAPI
import app.post.data.file.api.response.UploadImageResponse
import com.google.gson.JsonObject
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class FileInteractor(
    private val api: FileAPI
) {
    fun uploadImage(path: String): Single<UploadImageResponse> {
        val file = File(path)
        val mediaType = "image/*".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType, file)
        // The form part is named "file" and sends the file's own name as its filename.
        val multipartForm = MultipartBody.Part.createFormData("file", file.name, body)

        return api
            .uploadImage(multipartForm)
            .map(GetData())
            .doOnError {
                val json = JsonObject()
                json.addProperty("path", path)

                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, json)
            }
    }

}
