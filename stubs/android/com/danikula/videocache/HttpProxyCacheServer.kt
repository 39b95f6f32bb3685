// Stand-in for com.danikula:videocache (not served by any registry): only the constructor is called.
package com.danikula.videocache

import android.content.Context

class HttpProxyCacheServer(context: Context)
