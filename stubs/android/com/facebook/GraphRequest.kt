// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): the "me" request answers with the
// local identity of the facebook.me setting (a JSON object with id, first_name, last_name, email).
package com.facebook

import android.os.Bundle
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken,
    private val callback: GraphJSONObjectCallback
) {
    private var parameters = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(`object`: JSONObject?, response: GraphResponse?)
    }

    fun setParameters(parameters: Bundle) {
        this.parameters = parameters
    }

    fun executeAsync() {
        val me = LocalIdentity.me()
        callback.onCompleted(me, GraphResponse(me))
    }

    companion object {
        fun newMeRequest(accessToken: AccessToken, callback: GraphJSONObjectCallback): GraphRequest =
            GraphRequest(accessToken, callback)
    }
}

class GraphResponse(val jsonObject: JSONObject?)

/**
 * The signed-in identity: the facebook.me system property, or none.
 */
internal object LocalIdentity {
    fun me(): JSONObject? = System.getProperty("facebook.me")?.let { JSONObject(it) }
}
