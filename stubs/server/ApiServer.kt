// Stand-in for the restaurant's API server, written from the app's RestService and its request and response
// classes. It does the work in memory (Restaurant.kt), seeded from the data files in stubs/data, and serves the
// menu, privacy and terms pages and a checkout page for online payment. It listens on loopback only.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * port 0 takes a free port; baseUrl is what the app's API base URL setting points at.
 */
class ApiServer(port: Int = 0, dataDir: File = File(System.getProperty("stubs.data", "stubs/data"))) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    val restaurant = Restaurant(dataDir, baseUrl)
    private val gson = Gson()

    private class Route(val method: String, val path: Regex, val handle: (Call) -> Any)

    /**
     * One request: the token header picks the user (a guest sends ""), the body is JSON.
     */
    class Call(val exchange: HttpExchange, val groups: List<String>, bodyText: String) {
        val token: String = exchange.requestHeaders.getFirst("token") ?: ""
        val body: JsonObject = if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText).asJsonObject
        fun string(name: String): String = body.get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
        fun int(name: String): Int = body.get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
        fun double(name: String): Double = body.get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    }

    private val routes = listOf(
        Route("POST", Regex("auth/login"), restaurant::login),
        Route("POST", Regex("auth/sociallogin"), restaurant::socialLogin),
        Route("POST", Regex("auth/register"), restaurant::register),
        Route("POST", Regex("auth/forgetPassword"), restaurant::forgotPassword),
        Route("GET", Regex("auth/logout"), restaurant::logout),
        Route("PUT", Regex("user/detail"), restaurant::editDetail),
        Route("POST", Regex("home"), restaurant::home),
        Route("GET", Regex("coupon/list"), restaurant::couponList),
        Route("POST", Regex("coupon/verify"), restaurant::verifyCoupon),
        Route("GET", Regex("address/countryList"), restaurant::countryList),
        Route("GET", Regex("address/list"), restaurant::addressList),
        Route("PUT", Regex("address/(\\d+)"), restaurant::editAddress),
        Route("DELETE", Regex("address/(\\d+)"), restaurant::deleteAddress),
        Route("POST", Regex("order/delivery_charges"), restaurant::deliveryCharges),
        Route("POST", Regex("order/add"), restaurant::placeOrder),
        Route("GET", Regex("order/my_orders"), restaurant::myOrders),
        Route("POST", Regex("order/status"), restaurant::paymentStatus),
        Route("GET", Regex("reservation"), restaurant::reservationData),
        Route("POST", Regex("reservation/available_timeslots"), restaurant::availableSlots),
        Route("POST", Regex("reservation/save"), restaurant::saveReservation),
        Route("GET", Regex("reservation/my_reservations"), restaurant::myReservations),
        Route("POST", Regex("contact/?"), restaurant::contact)
    )

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val page = restaurant.page(path)
        if (page != null) {
            return send(exchange, 200, "text/html; charset=utf-8", page)
        }
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.path.matches(path) }
            ?: return send(exchange, 404, "text/plain", "Not found")
        val call = Call(exchange, route.path.matchEntire(path)!!.groupValues.drop(1), body)
        val answer = synchronized(restaurant) { route.handle(call) }
        send(exchange, 200, "application/json", gson.toJson(answer))
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    fun start(): ApiServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }
}

/**
 * Runs the server on the port of the stubs.port setting (8080 if unset).
 */
fun main() {
    val server = ApiServer(System.getProperty("stubs.port", "8080").toInt()).start()
    println("API server stand-in at ${server.baseUrl}")
}
