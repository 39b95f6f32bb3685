// Stand-in for the Facebook SDK (a sign-in service, not rebuilt): only the members the login screen calls.
package com.facebook

class FacebookException(message: String) : RuntimeException(message)
