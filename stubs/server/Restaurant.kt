// Stand-in for the restaurant's API server: the work behind each call, in memory, seeded from stubs/data.
// Every answer carries status and msgDetail in the body, as the app reads them: 200 is success.
package stubs.server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

class Restaurant(dataDir: File, private val baseUrl: String) {

    class OptionValue(val option_value_id: Int, val value: String, val price: Double)
    class Option(val menu_option_id: Int, val option_id: Int, val option_name: String, val values: List<OptionValue>)
    class Item(val menu_id: Int, val name: String, val description: String, val price: String, val veg: Boolean,
               val minimum_qty: Int, var stock_qty: Int, val special: Boolean, val options: List<Option>?)
    class Category(val category_id: Int, val name: String, val description: String, val image: String, val items: List<Item>)
    class Menu(val currency: String, val categories: List<Category>)
    class Coupon(val coupon_id: Int, val code: String, val description: String, val type: String, val discount: Double, val min_total: Double)
    class Country(val country_id: Int, val country_name: String, val iso_code_2: String, val iso_code_3: String)
    class Zone(val postcode: String, val charge: Double, val time: Int, val minimum: Double)
    class Hours(val location_id: Int, val location_name: String, val start_time: String, val close_time: String, val time_interval: Int,
                val date_duration: Int, val max_guest_size: Int, val seats_per_slot: Int, val stay_time: Int, val slots_shown: Int)
    class Address(var address_id: Int, var address_1: String, var address_2: String, var city: String, var state: String,
                  var postcode: String, var country_id: Int)
    class SeedUser(val email: String, val password: String, val first_name: String, val last_name: String, val telephone: String,
                   val addresses: List<Address>?)
    class User(val id: Int, var email: String, var passwordHash: String, var first_name: String, var last_name: String,
               var telephone: String, var providerId: String? = null) {
        val addresses = mutableListOf<Address>()
    }
    class Payment(val id: String, val orderId: Int, val amount: String, var status: String)
    class Order(val order_id: Int, val userId: Int?, val fields: MutableMap<String, Any?>, val payment: Payment?)
    class Reservation(val userId: Int?, val date: String, val time: String, val guests: Int, val fields: Map<String, Any?>)

    private val gson = Gson()
    private val menu: Menu = read(dataDir, "menu.json")
    private val coupons: List<Coupon> = read(dataDir, "coupons.json")
    private val zones: List<Zone> = read(dataDir, "delivery.json")
    private val countries: List<Country> = read(dataDir, "countries.json")
    private val hours: Hours = read(dataDir, "reservation.json")
    private val pages: Map<String, String> = read(dataDir, "pages.json")

    val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, Int>()
    val orders = mutableListOf<Order>()
    val payments = mutableMapOf<String, Payment>()
    val reservations = mutableListOf<Reservation>()
    val messages = mutableListOf<Map<String, String>>()
    private var nextId = 1

    init {
        read<List<SeedUser>>(dataDir, "users.json").forEach { seed ->
            val user = User(nextId++, seed.email, hash(seed.password), seed.first_name, seed.last_name, seed.telephone)
            seed.addresses?.forEach { user.addresses.add(it.also { address -> address.address_id = nextId++ }) }
            users.add(user)
        }
    }

    private inline fun <reified T> read(dir: File, name: String): T =
        gson.fromJson(File(dir, name).readText(), object : TypeToken<T>() {}.type)

    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

    private fun ok(message: String, data: Any? = null) = mapOf("status" to 200, "msgDetail" to message, "data" to data)
    private fun fail(message: String, data: Any? = null) = mapOf("status" to 400, "msgDetail" to message, "data" to data)
    private val loginNeeded = mapOf("status" to 401, "msgDetail" to "Please log in first", "data" to null)

    private fun user(call: ApiServer.Call): User? = tokens[call.token]?.let { id -> users.first { it.id == id } }

    private fun userData(user: User?, token: String = "") = mapOf(
        "email" to (user?.email ?: ""), "first_name" to (user?.first_name ?: ""), "last_name" to (user?.last_name ?: ""),
        "telephone" to (user?.telephone ?: ""), "token" to token
    )

    private fun signIn(user: User): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        return ok("Welcome, ${user.first_name}", userData(user, token))
    }

    // ---------------------------------------------------------------- accounts

    fun login(call: ApiServer.Call): Any {
        val user = users.firstOrNull { it.email.equals(call.string("email"), ignoreCase = true) }
        if (user == null || user.passwordHash != hash(call.string("password"))) {
            return fail("These credentials do not match our records.")
        }
        return signIn(user)
    }

    fun socialLogin(call: ApiServer.Call): Any {
        val providerId = call.string("provider_id")
        if (providerId.isEmpty()) return fail("The provider id is required.")
        val email = call.string("email")
        val user = users.firstOrNull { it.providerId == providerId }
            ?: users.firstOrNull { email.isNotEmpty() && it.email.equals(email, ignoreCase = true) }?.also { it.providerId = providerId }
            ?: User(nextId++, email, "", call.string("first_name"), call.string("last_name"), "", providerId).also { users.add(it) }
        return signIn(user)
    }

    fun register(call: ApiServer.Call): Any {
        val email = call.string("email")
        if (email.isEmpty() || call.string("first_name").isEmpty() || call.string("password").length < 6) {
            return fail("First name, email and a password of at least 6 characters are required.")
        }
        if (users.any { it.email.equals(email, ignoreCase = true) }) return fail("The email has already been taken.")
        val user = User(nextId++, email, hash(call.string("password")), call.string("first_name"), call.string("last_name"),
            call.string("telephone"))
        users.add(user)
        return signIn(user).plus("msgDetail" to "Your account has been created")
    }

    fun forgotPassword(call: ApiServer.Call): Any {
        val user = users.firstOrNull { it.email.equals(call.string("email"), ignoreCase = true) }
            ?: return fail("We can't find a user with that email address.", userData(null))
        return ok("We have emailed a password reset link to ${user.email}", userData(null))
    }

    fun logout(call: ApiServer.Call): Any {
        user(call) ?: return loginNeeded
        tokens.remove(call.token)
        return ok("You have been logged out", userData(null))
    }

    fun editDetail(call: ApiServer.Call): Any {
        val user = user(call) ?: return loginNeeded
        val password = call.string("password")
        if (password.isNotEmpty()) {
            if (user.passwordHash != hash(call.string("old_password"))) return fail("The old password is incorrect.")
            if (password.length < 6) return fail("The new password must be at least 6 characters.")
            if (password != call.string("confirm_password")) return fail("The password confirmation does not match.")
            user.passwordHash = hash(password)
        }
        if (call.string("first_name").isEmpty()) return fail("The first name is required.")
        user.first_name = call.string("first_name")
        user.last_name = call.string("last_name")
        user.telephone = call.body.get("telephone")?.takeUnless { it.isJsonNull }?.asString ?: user.telephone
        return ok("Your details have been saved", userData(user, call.token))
    }

    // ---------------------------------------------------------------- menu and pages

    private fun item(id: Int): Item? = menu.categories.flatMap { it.items }.firstOrNull { it.menu_id == id }

    private fun menuJson(item: Item, category: Category) = mapOf(
        "menu_id" to item.menu_id, "menu_name" to item.name, "menu_description" to item.description,
        "menu_price" to item.price, "menu_type_id" to if (item.veg) 1 else 2, "minimum_qty" to item.minimum_qty,
        "stock_qty" to item.stock_qty, "menu_image" to mapOf("file_name" to "${baseUrl}images/${item.menu_id}.png"),
        "ti_menu_categories" to mapOf("category_id" to category.category_id, "menu_id" to item.menu_id),
        "menu_options" to item.options.orEmpty().map { option ->
            mapOf("menu_option_id" to option.menu_option_id, "menu_id" to item.menu_id, "option" to mapOf(
                "option_id" to option.option_id, "option_name" to option.option_name,
                "option_values" to option.values.map { mapOf("option_value_id" to it.option_value_id, "value" to it.value, "price" to it.price) }))
        }
    )

    private fun categoryJson(id: Int, name: String, description: String, image: String, items: List<Pair<Item, Category>>) = mapOf(
        "category_id" to id, "name" to name, "description" to description, "permalink_slug" to name.lowercase().replace(' ', '-'),
        "category_image" to mapOf("file_name" to "${baseUrl}images/$image"),
        "menu" to items.map { (item, category) -> menuJson(item, category) }
    )

    /**
     * Type 0 lists every category (the food-type chips), type 1 holds the specials, then one type 2 row a category.
     */
    fun home(call: ApiServer.Call): Any {
        val rows = menu.categories.map { c -> categoryJson(c.category_id, c.name, c.description, c.image, c.items.map { it to c }) }
        val specials = menu.categories.flatMap { c -> c.items.filter { it.special }.map { it to c } }
        val types = listOf(mapOf("type" to 0, "category" to rows), mapOf("type" to 1, "category" to listOf(
            categoryJson(0, "Specials", "Chef's specials", "specials.png", specials)))) + rows.map { mapOf("type" to 2, "category" to listOf(it)) }
        return ok("Menu", mapOf(
            "currency" to menu.currency, "category_type" to types, "food_menu" to "${baseUrl}pages/food-menu",
            "drinks_menu" to "${baseUrl}pages/drinks-menu", "privacy" to "${baseUrl}pages/privacy", "terms" to "${baseUrl}pages/terms"
        ))
    }

    /**
     * The HTML pages: menus, privacy, terms, the checkout page of a payment and the return page after it.
     */
    fun page(path: String): String? {
        val parts = path.split('/')
        val text = when {
            parts.size == 2 && parts[0] == "pages" -> pages[parts[1]] ?: return null
            parts.size == 2 && parts[0] == "checkout" -> payments[parts[1]]?.let {
                "Checkout of order ${it.orderId}: ${menu.currency}${it.amount}. This stand-in takes no payment; the payment stays ${it.status}. " +
                    "<a href=\"${baseUrl}account/order/${it.orderId}\">Back to the restaurant</a>"
            } ?: return null
            parts.size == 3 && parts[0] == "account" && parts[1] == "order" -> "Order ${parts[2]}"
            else -> return null
        }
        return "<html><head><title>${parts.last()}</title></head><body><p>$text</p></body></html>"
    }

    // ---------------------------------------------------------------- coupons and delivery

    fun couponList(call: ApiServer.Call): Any =
        ok("Coupons", mapOf("coupons" to coupons.map { mapOf("coupon_id" to it.coupon_id, "code" to it.code, "description" to it.description) }))

    private fun discount(coupon: Coupon, total: Double): Double =
        if (coupon.type == "percent") Math.round(total * coupon.discount) / 100.0 else minOf(coupon.discount, total)

    private fun checkCoupon(code: String?, id: Int, total: Double): Pair<Coupon?, String?> {
        val coupon = coupons.firstOrNull { it.code.equals(code, ignoreCase = true) || it.coupon_id == id }
            ?: return null to "This coupon code is not valid."
        if (total < coupon.min_total) return null to "This coupon needs an order of at least ${menu.currency}${money(coupon.min_total)}."
        return coupon to null
    }

    fun verifyCoupon(call: ApiServer.Call): Any {
        val total = call.double("total")
        val (coupon, error) = checkCoupon(call.string("code"), -1, total)
        if (coupon == null) return fail(error!!, mapOf("final_amount" to money(total), "discount" to "0.00", "coupon_id" to 0))
        val discount = discount(coupon, total)
        return ok("Coupon applied", mapOf("final_amount" to money(total - discount), "discount" to money(discount), "coupon_id" to coupon.coupon_id))
    }

    private fun zone(postcode: String): Zone? =
        zones.firstOrNull { postcode.replace(" ", "").uppercase().startsWith(it.postcode) }

    fun deliveryCharges(call: ApiServer.Call): Any {
        val postcode = call.string("postcode")
        val zone = zone(postcode) ?: return fail("Sorry, we do not deliver to $postcode.")
        if (call.double("total") < zone.minimum) return fail("The minimum order for $postcode is ${menu.currency}${money(zone.minimum)}.")
        return ok("Delivery", mapOf("delivery_charge" to money(zone.charge), "delivery_time" to zone.time))
    }

    // ---------------------------------------------------------------- addresses

    private fun addressJson(address: Address) = mapOf(
        "address_id" to address.address_id, "address_1" to address.address_1, "address_2" to address.address_2,
        "city" to address.city, "state" to address.state, "postcode" to address.postcode,
        "country" to (countries.firstOrNull { it.country_id == address.country_id } ?: mapOf("country_id" to address.country_id))
    )

    fun countryList(call: ApiServer.Call): Any = ok("Countries", mapOf("countries" to countries))

    fun addressList(call: ApiServer.Call): Any {
        val user = user(call) ?: return loginNeeded
        return ok("Addresses", mapOf("addresses" to user.addresses.map { addressJson(it) }))
    }

    private val noOrders = mapOf("order_list" to emptyList<Any>())

    fun editAddress(call: ApiServer.Call): Any {
        val user = user(call) ?: return loginNeeded
        val address = user.addresses.firstOrNull { it.address_id == call.groups[0].toInt() } ?: return fail("Address not found.", noOrders)
        if (call.string("address_1").isEmpty() || call.string("city").isEmpty() || call.string("postcode").length !in 3..8) {
            return fail("House number, city and a postcode of 3 to 8 characters are required.", noOrders)
        }
        address.address_1 = call.string("address_1")
        address.address_2 = call.string("address_2")
        address.city = call.string("city")
        address.state = call.string("state")
        address.postcode = call.string("postcode")
        address.country_id = call.string("country_id").toIntOrNull() ?: address.country_id
        return ok("Your address has been updated", noOrders)
    }

    fun deleteAddress(call: ApiServer.Call): Any {
        val user = user(call) ?: return loginNeeded
        if (!user.addresses.removeIf { it.address_id == call.groups[0].toInt() }) return fail("Address not found.", noOrders)
        return ok("Your address has been removed", noOrders)
    }

    // ---------------------------------------------------------------- orders and payment

    /**
     * Prices the order from the menu (item price times quantity, as the app does; the option is only named), the delivery charge from
     * the postcode and the coupon from the subtotal; stock is taken off. Online payment opens a payment.
     */
    fun placeOrder(call: ApiServer.Call): Any {
        val user = user(call)
        val addressId = call.int("address_id")
        val address = if (addressId > 0) {
            user?.addresses?.firstOrNull { it.address_id == addressId } ?: return fail("Address not found.")
        } else {
            val typed = call.body.getAsJsonObject("address")
            Address(0, typed.get("address_1").asString, typed.get("address_2").asString, typed.get("city").asString,
                typed.get("state").asString, typed.get("postcode").asString, typed.get("country_id").asInt)
        }
        val zone = zone(address.postcode) ?: return fail("Sorry, we do not deliver to ${address.postcode}.")
        val lines = call.body.getAsJsonArray("menu").map { it.asJsonObject }
        if (lines.isEmpty()) return fail("Your cart is empty.")
        var subtotal = 0.0
        val details = lines.map { line ->
            val item = item(line.get("menu_id").asInt) ?: return fail("An item of your order is no longer on the menu.")
            val qty = line.get("qty").asInt
            if (qty > item.stock_qty) return fail("Only ${item.stock_qty} of ${item.name} left.")
            val value = item.options.orEmpty().flatMap { it.values }.firstOrNull { it.option_value_id == line.get("option_value_id").asInt }
            subtotal += item.price.toDouble() * qty
            mapOf("name" to item.name, "price" to money(item.price.toDouble()), "quantity" to qty,
                "menu_option" to value?.let { mapOf("order_option_name" to it.value) }) to (item to qty)
        }
        val couponId = call.int("coupon_id")
        val coupon = if (couponId > 0) checkCoupon(null, couponId, subtotal).first ?: return fail("This coupon can't be used for this order.") else null
        val discount = coupon?.let { discount(it, subtotal) } ?: 0.0
        val total = subtotal - discount + zone.charge
        details.forEach { (_, taken) -> taken.first.stock_qty -= taken.second }
        if (user != null && addressId <= 0) {
            user.addresses.firstOrNull { it.address_1 == address.address_1 && it.address_2 == address.address_2 && it.postcode == address.postcode }
                ?: user.addresses.add(address.also { it.address_id = nextId++ })
        }
        val orderId = nextId++
        val online = call.string("payment") != "cod"
        val payment = if (online) Payment("tr_$orderId", orderId, money(total), "open").also { payments[it.id] = it } else null
        val totals = listOf(mapOf("title" to "Sub Total", "value" to money(subtotal)), mapOf("title" to "Delivery", "value" to money(zone.charge)),
            mapOf("title" to "Order Total", "value" to money(total))) +
            if (coupon != null) listOf(mapOf("title" to "Coupon (${coupon.code})", "value" to money(-discount))) else emptyList()
        val fields = mutableMapOf<String, Any?>(
            "order_id" to orderId, "first_name" to call.string("first_name"), "last_name" to call.string("last_name"),
            "email" to call.string("email"), "telephone" to call.string("telephone"), "comment" to call.string("comment"),
            "payment" to call.string("payment"), "date_added" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            "order_address" to mapOf("address_id" to address.address_id, "address_1" to address.address_1, "address_2" to address.address_2,
                "city" to address.city, "state" to address.state, "postcode" to address.postcode, "country_id" to address.country_id),
            "order_details" to details.map { it.first }, "order_totals" to totals,
            "status" to mapOf("status_comment" to if (online) "Awaiting payment" else "Received")
        )
        orders.add(Order(orderId, user?.id, fields, payment))
        return ok("Your order has been placed", mapOf("checkout_url" to (payment?.let { "${baseUrl}checkout/${it.id}" } ?: ""),
            "payment_id" to (payment?.id ?: "")))
    }

    fun myOrders(call: ApiServer.Call): Any {
        val user = user(call) ?: return loginNeeded
        return ok("Orders", mapOf("order_list" to orders.filter { it.userId == user.id }.reversed().map { it.fields }))
    }

    fun paymentStatus(call: ApiServer.Call): Any {
        val payment = payments[call.string("payment_id")] ?: return fail("Payment not found.")
        if (payment.status == "paid") orders.first { it.order_id == payment.orderId }.fields["status"] = mapOf("status_comment" to "Received")
        return ok("Payment", mapOf("payment" to mapOf(
            "id" to payment.id, "status" to payment.status, "resource" to "payment", "mode" to "test", "method" to "ideal",
            "amount" to mapOf("currency" to "EUR", "value" to payment.amount), "description" to "Order ${payment.orderId}",
            "metadata" to mapOf("order_id" to payment.orderId), "redirectUrl" to "${baseUrl}account/order/${payment.orderId}"
        )))
    }

    // ---------------------------------------------------------------- reservations

    fun reservationData(call: ApiServer.Call): Any = ok("Reservation", mapOf(
        "start_time" to hours.start_time, "close_time" to hours.close_time, "time_interval" to hours.time_interval,
        "start_date" to LocalDate.now().toString(), "date_duration" to hours.date_duration, "max_guest_size" to hours.max_guest_size
    ))

    private fun seatsLeft(date: String, time: String) =
        hours.seats_per_slot - reservations.filter { it.date == date && it.time == time }.sumOf { it.guests }

    /** A slot of today whose time has already come; other days have none. */
    private fun passed(date: String, time: String) = date == LocalDate.now().toString() && LocalTime.parse(time) < LocalTime.now()

    /**
     * From the asked time on, the next slots (opening hours, interval) that have not passed and still seat the guests.
     */
    fun availableSlots(call: ApiServer.Call): Any {
        val date = call.string("date")
        val guests = call.int("guest")
        val close = LocalTime.parse(hours.close_time)
        val slots = generateSequence(LocalTime.parse(call.string("time"))) { time ->
            time.plusMinutes(hours.time_interval.toLong()).takeIf { it > time && it <= close }
        }.map { it.toString() }.filter { !passed(date, it) && guests <= hours.max_guest_size && seatsLeft(date, it) >= guests }.take(hours.slots_shown).toList()
        return ok("Slots", mapOf("slots" to slots.map { mapOf("text" to it, "value" to "$date $it") }))
    }

    fun saveReservation(call: ApiServer.Call): Any {
        val (date, time) = call.string("reserve_date").split(' ').let { it[0] to it.getOrElse(1) { "" } }
        val guests = call.int("guest_num")
        if (call.string("first_name").isEmpty() || call.string("email").isEmpty()) return fail("Name and email are required.")
        if (time.isEmpty() || seatsLeft(date, time) < guests) return fail("Sorry, this time is fully booked.")
        if (passed(date, time)) return fail("Sorry, this time has already passed.")
        val user = user(call)
        val id = nextId++
        val now = LocalDateTime.now().toString()
        reservations.add(Reservation(user?.id, date, time, guests, mapOf(
            "reservation_id" to id, "reserve_date" to date, "reserve_time" to time, "guest_num" to guests,
            "first_name" to call.string("first_name"), "last_name" to call.string("last_name"), "email" to call.string("email"),
            "telephone" to call.string("telephone"), "comment" to call.string("comment"), "ip_address" to call.string("ip_address"),
            "customer_id" to (user?.id ?: 0), "date_added" to now, "date_modified" to now, "duration" to hours.stay_time,
            "hash" to UUID.randomUUID().toString(), "location_id" to hours.location_id, "status_id" to 1, "table_id" to 0,
            "user_agent" to "app", "reservation_status" to mapOf("status_comment" to "Confirmed"),
            "reservation_location" to mapOf("delivery_time" to 0, "location_id" to hours.location_id,
                "location_name" to hours.location_name, "reservation_stay_time" to hours.stay_time)
        )))
        return ok("Your table is booked", userData(user))
    }

    fun myReservations(call: ApiServer.Call): Any {
        val user = user(call) ?: return loginNeeded
        return ok("Reservations", reservations.filter { it.userId == user.id }.reversed().map { it.fields })
    }

    // ---------------------------------------------------------------- contact

    fun contact(call: ApiServer.Call): Any {
        val email = call.string("email")
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) || call.string("message").isEmpty()) {
            return fail("A valid email and a message are required.", userData(null))
        }
        messages.add(listOf("name", "email", "phone", "subject", "message").associateWith { call.string(it) })
        return ok("Thank you for your message, we will get back to you soon", userData(user(call)))
    }
}
