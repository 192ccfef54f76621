/*
 * Acts as the MockWebServer dispatcher and answers the SDK's calls from in-memory maps. dispatch
 * checks, in order, the outage switch, the vault path, the SDK headers and version, and the
 * session cookie, then hands each route to a handler. Guardian and event routes work without a
 * signed-in session; everything in handle needs a session bound to a user, and cart and order
 * routes also need the record to belong to that user. A cart and its order are one OrderRec under
 * one id, so either route family can change it, and each change ends in total(), which recomputes
 * the money in cents.
 */
package co.zenlara.android.sdk.internal.network

import android.util.Base64
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import io.swagger.client.infrastructure.GsonSerializer
import io.swagger.client.models.*
import java.util.Date
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the checkout back end (guardian, profile, coin, orders, carts, client events) and the
 * card vault, on 127.0.0.1. Everything lives in memory; JSON is the client's own snake_case form.
 */
internal class StandInServer : Dispatcher() {
    /**
     * Using the client's own serializer keeps field names in the same form on both sides.
     */
    private val gson = GsonSerializer.gson
    /**
     * Port 0 picks a free port; starting here means apiUrl and vaultUrl are ready as soon as the
     * object exists.
     */
    val server = MockWebServer().also { it.dispatcher = this; it.start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Ends with "/", so the client's relative paths arrive as /v1/....
     */
    val apiUrl: String = server.url("/").toString()
    /**
     * Its first path segment is "vault", which dispatch routes to tokenise.
     */
    val vaultUrl: String = server.url("/vault").toString()

    /**
     * The pin is compared only by challenge().
     */
    class User(val id: String, val email: String, val pin: String, var credits: Long = 0) {
        // defaultPayment holds a payment method id, or null when none was set.
        var first = ""; var last = ""; var defaultPayment: String? = null
        // Each user starts with exactly one email, under a fresh id.
        val emails = mutableListOf(V1ProtoEmail(id(), email, true))
        val phones = mutableMapOf<String, V1ProtoPhone>()
        val addresses = mutableMapOf<String, V1ExperianAddress>()
        val payments = mutableMapOf<String, V1PaymentMethod>()
    }
    /**
     * userId stays null until the session is bound; verified turns true only through a challenge;
     * active turns false on deactivation.
     */
    class SessionRec(val id: String, var userId: String? = null, var verified: Boolean = false, var active: Boolean = true)
    /**
     * checkoutTime stays null until checkout, and only records that have one appear in order
     * history; credits is the store-credit toggle.
     */
    class OrderRec(val id: String, val userId: String?, var w: V1OrderWrapper, var checkoutTime: Date? = null, var credits: Boolean = false)

    val apps = mutableMapOf<String, V1App>()
    val users = mutableMapOf<String, User>()
    val sessions = mutableMapOf<String, SessionRec>()
    val challenges = mutableMapOf<String, Pair<String, String>>() // challenge id -> session id, user id
    val catalog = mutableMapOf<String, Long>()               // product id -> unit price in cents
    val coupons = mutableMapOf<String, Long>()               // coupon code -> cents off
    val platformCarts = mutableMapOf<String, Map<String, Int>>() // platform cart id -> product id to quantity
    /**
     * Two options at 500 and 1500 cents, each with its name as its platform id.
     */
    val shipping = listOf(option("standard", 500), option("express", 1500))
    val orders = mutableMapOf<String, OrderRec>()
    /**
     * Maps each token to the value it replaced.
     */
    val vault = mutableMapOf<String, String>()
    val events = mutableListOf<V1ClientEvent>()
    /**
     * Compared with the request's SDK version by older().
     */
    var minSdkVersion = "1.0"
    /**
     * When set, every request, vault included, gets this status.
     */
    var outage: Int? = null
    /**
     * Counts new sessions, so a test can see that a recovery created exactly one.
     */
    var sessionsCreated = 0

    fun user(email: String, pin: String, credits: Long = 0) = User(id(), email, pin, credits).also { users[it.id] = it }

    /**
     * MockWebServer may serve requests on more than one thread, and all state here is plain maps,
     * so one lock covers each whole request.
     */
    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        outage?.let { return error(it, "upstream unavailable") }
        // Segment 0 is "v1" for API calls and "vault" for tokenising.
        val path = request.requestUrl!!.encodedPath.trim('/').split('/')
        // Vault calls need no SDK headers or session.
        if (path[0] == "vault") return tokenise(request)
        // The header is Base64 of a DeviceIdInfo JSON. Without it sdk is empty, which older()
        // reads as 0, so the request is rejected with 400.
        val meta = request.getHeader("x-fast-sdk-metadata")?.let { String(Base64.decode(it, Base64.NO_WRAP)) }
        val sdk = meta?.let { gson.fromJson(it, DeviceIdInfo::class.java).sdkVersion }.orEmpty()
        // Both the auth mode and a registered app id are required, else 403.
        if (request.getHeader("x-fast-auth-mode") != "mobile-sdk" || !apps.containsKey(request.getHeader("x-fast-app"))) {
            return error(403, "unknown app")
        }
        // E.g. 0.9 against 1.0 is older, so that client gets 400 on every API call.
        if (older(sdk, minSdkVersion)) {
            return error(400, "sdk_version_unsupported: $sdk")
        }
        // With no Cookie header this is null; any unknown or inactive id resolves to no session
        // below.
        val cookie = request.getHeader("Cookie")?.substringAfter("session=")?.substringBefore(';')
        val session = sessions[cookie]?.takeIf { it.active }
        // Drops "v1", e.g. "PUT guardian/session".
        val route = request.method + " " + path.drop(1).joinToString("/")
        return when {
            route == "PUT guardian/session" -> updateSession(request, session)
            // isBootstrap is the inverse of verified; with no active session the answer is 401.
            route == "GET guardian/session" -> session?.let { s ->
                val u = users[s.userId]
                ok(GuardianGetSessionResponse(true, V1Session(id = s.id, userId = s.userId, email = u?.email, active = s.active,
                    isVerified = s.verified, isBootstrap = !s.verified), u?.emails?.first()?.emailId))
            } ?: error(401, "no session")
            // Events are stored without a session.
            route == "POST events" -> {
                events += body<V1SendClientEventsRequest>(request).events; ok(V1SendClientEventsResponse())
            }
            // path[3] is the app id after v1/guardian/app.
            route.startsWith("GET guardian/app/") -> apps[path[3]]?.let { ok(GuardianGetAppResponse(it)) } ?: error(404, "no app")
            route == "POST guardian/challenge" -> challenge(body(request))
            // Every route below needs a session bound to a user.
            session?.userId == null -> error(401, "unauthenticated")
            else -> handle(route, path.drop(1), request, users.getValue(session.userId!!), session)
        }
    }

    private fun updateSession(request: RecordedRequest, current: SessionRec?): MockResponse {
        val body = body<GuardianUpdateSessionRequest>(request)
        // Reuses the cookie's session when there is one, so a new session is counted only when the
        // cookie resolves to none.
        val s = current ?: SessionRec(id()).also { sessions[it.id] = it; sessionsCreated++ }
        var user = users.values.find { it.email == body.email }
        // An email nobody has yet creates a user with an empty pin.
        val isNew = user == null && body.email != null
        if (isNew) user = user(body.email!!, "")
        var challengeId: String? = null
        // A known user without skipBootstrapChallenge gets a challenge and the session stays as it
        // was; a new user, or skipBootstrapChallenge true, binds the session at once.
        if (user != null && !isNew && body.skipBootstrapChallenge != true) {
            challengeId = id().also { challenges[it] = s.id to user.id }
        } else if (user != null) {
            s.userId = user.id
        }
        // The second field stays true until the session is bound and verified. The cookie is set
        // on every answer, with the same id when the session was reused.
        return ok(GuardianUpdateSessionResponse(challengeId, s.userId == null || !s.verified, isNew))
            .addHeader("Set-Cookie", "session=${s.id}; Path=/")
    }

    private fun challenge(body: GuardianAttemptChallengeRequest): MockResponse {
        // An unknown challenge id answers 404 with guardian.nochallenge.
        val (sessionId, userId) = challenges[body.challengeId] ?: return error(404, "no challenge", "guardian.nochallenge")
        val s = sessions.getValue(sessionId)
        // A wrong pin returns before the challenge is removed, so it can be tried again.
        val user = users.getValue(userId).takeIf { it.pin == body.pin } ?: return error(400, "wrong pin", "guardian.invalidpin")
        challenges.remove(body.challengeId)
        // Only a passed challenge marks the session verified.
        s.userId = user.id; s.verified = true
        return ok(GuardianAttemptChallengeResponse(""))
    }

    /**
     * p is the path without "v1"; u and s are the session's user and session.
     */
    private fun handle(route: String, p: List<String>, request: RecordedRequest, u: User, s: SessionRec): MockResponse = when {
        // Marks the named session inactive, so its cookie resolves to no session from then on.
        route.startsWith("DELETE guardian/session/") -> sessions[p[2]]?.let { it.active = false; ok(Any()) } ?: error(404, "no session")
        route == "GET profile/me" -> ok(profile(u))
        route == "PUT profile/me" -> body<ProfileUpdateUserRequestBody>(request).user!!.let { u.first = it.firstName.orEmpty(); u.last = it.lastName.orEmpty(); ok(Any()) }
        // Profile routes carry a user id in segment 1 and must name the session's user; the "me"
        // routes are matched above, before this check.
        p[0] == "profile" && p[1] != u.id -> error(403, "not your profile")
        // A missing email id answers 404.
        route.matches(Regex("DELETE profile/.*/email/.*")) -> if (u.emails.removeIf { it.emailId == p[3] }) ok(Any()) else error(404, "no email")
        route.matches(Regex("POST profile/.*/phone")) -> body<ProfileCreatePhoneRequestBody>(request).let {
            val id = id(); u.phones[id] = V1ProtoPhone(id, it.number, it.countryCode, it.isDefault); ok(ProfileCreatePhoneResponse(id))
        }
        route.matches(Regex("PUT profile/.*/phone/.*")) -> body<ProfileUpdatePhoneRequestBody>(request).let {
            // replace() returns null for an unknown phone id, so the answer is false rather than
            // 404.
            ok(ProfileUpdatePhoneResponse(u.phones.replace(p[3], V1ProtoPhone(p[3], it.number, it.countryCode, it.setDefault)) != null))
        }
        route.matches(Regex("DELETE profile/.*/phone/.*")) -> u.phones.remove(p[3])?.let { ok(Any()) } ?: error(404, "no phone")
        // The server gives each new address a fresh id, whatever id the body carries.
        route.matches(Regex("POST profile/.*/address")) -> id().let { u.addresses[it] = body<V1ExperianAddress>(request).copy(addressId = it); ok(ProfileCreateAddressResponse(it)) }
        route.matches(Regex("PUT profile/.*/address/.*")) -> u.addresses.replace(p[3], body<V1ExperianAddress>(request).copy(addressId = p[3]))?.let { ok(Any()) } ?: error(404, "no address")
        route.matches(Regex("DELETE profile/.*/address/.*")) -> u.addresses.remove(p[3])?.let { ok(Any()) } ?: error(404, "no address")
        // Default is derived from the user's defaultPayment on each listing, not stored on the
        // method.
        route == "GET coin/payment_methods" -> ok(V1GetPaymentMethodsResponse(paymentMethods = u.payments.values.map { it.copy(default = it.id == u.defaultPayment) }.toTypedArray()))
        // The number and cvc must both be tokens the vault issued, else 400 with
        // coin.invalidtoken.
        route == "POST coin/payment_methods" -> body<V1AddPaymentMethodRequest>(request).tokenizedCard!!.let { c ->
            val number = vault[c.cardNumberToken] ?: return error(400, "card number not tokenised", "coin.invalidtoken")
            if (vault[c.cardCvcToken] == null) return error(400, "cvc not tokenised", "coin.invalidtoken")
            // The brand is fixed and the suffix is the last four characters of the vaulted number.
            val pm = V1PaymentMethod(id(), "card", card = V1TokenizedCard(c.expMonth, c.expYear, "visa", number.takeLast(4), c.zipCode, c.cardholderName, country = c.country), userId = u.id)
            u.payments[pm.id!!] = pm; ok(V1AddPaymentMethodResponse(pm))
        }
        // Must come before the general PUT below, whose ".*" would also match ".../default".
        route.matches(Regex("PUT coin/payment_methods/.*/default")) -> u.payments[p[2]]?.let { u.defaultPayment = it.id; ok(V1SetDefaultPaymentMethodResponse(it.copy(default = true))) } ?: error(404, "no payment method")
        route.matches(Regex("PUT coin/payment_methods/.*")) -> u.payments[p[2]]?.let { old ->
            val c = body<V1EditPaymentMethodRequest>(request).tokenizedCard!!
            // An edit needs only a fresh cvc token; the stored number is kept.
            if (vault[c.cardCvcToken] == null) return error(400, "cvc not tokenised", "coin.invalidtoken")
            val pm = old.copy(card = old.card!!.copy(cardholderName = c.cardholderName, expMonth = c.expMonth, expYear = c.expYear, zipCode = c.zipCode, country = c.country))
            u.payments[old.id!!] = pm; ok(V1EditPaymentMethodResponse(pm))
        } ?: error(404, "no payment method")
        route.matches(Regex("DELETE coin/payment_methods/.*")) -> u.payments.remove(p[2])?.let { ok(V1DeletePaymentMethodResponse()) } ?: error(404, "no payment method")
        // A missing quantity counts as 1.
        route == "POST carts" -> body<V1CreateAndAddToCartRequest>(request).let { b ->
            val items = b.platformItemIds.orEmpty().map { it.platformProductId?.value.orEmpty() to (it.quantity?.toInt() ?: 1) }
            newCart(u, items, b.couponCode, b.beginCheckout == true) { r -> V1CreateAndAddToCartResponse(cart(r)) }
        }
        // An unknown platform cart id answers 404 with order.unknown.
        route == "POST carts/platform" -> body<V1CreateCartByPlatformIdRequest>(request).let { b ->
            val items = platformCarts[b.platformCartId?.value] ?: return error(404, "no platform cart", "order.unknown")
            newCart(u, items.toList(), null, b.beginCheckout == true) { r -> V1CreateCartByPlatformIdResponse(cart(r)) }
        }
        // && binds before ||, so every carts route matches here but orders only when segment 1 is
        // not order-history.
        p[0] == "carts" || p[0] == "orders" && p[1] != "order-history" -> {
            // A record of another user answers the same 404 as a missing one.
            val r = orders[p[1]]?.takeIf { it.userId == u.id } ?: return error(404, "no such ${p[0]}", "order.notfound")
            if (p[0] == "carts") cartRoute(route, p, request, r, u) else orderRoute(route, p, request, r, u)
        }
        // The user id is the path's last segment; only records with a checkout time are listed.
        route.startsWith("POST orders/order-history/") -> ok(V1GetOrdersByUserResponse(orders.values.filter { it.userId == p[2] && it.checkoutTime != null }.map { order(it) }.toTypedArray()))
        else -> error(404, "no route $route")
    }

    /**
     * The key is the method plus the segment after the id, or "null" when there is none, e.g. "GET
     * null" or "PUT item".
     */
    private fun cartRoute(route: String, p: List<String>, request: RecordedRequest, r: OrderRec, u: User): MockResponse = when (route.substringBefore(' ') + " " + p.drop(2).firstOrNull()) {
        "GET null" -> ok(V1GetCartResponse(cart(r)))
        "POST checkout" -> body<V1BeginCheckoutRequest>(request).let { b ->
            b.overrideShippingAddressId?.let { r.w = r.w.copy(shipTo = u.addresses[it]?.let(::proto)) }
            // Checkout turns the cart into a pending order and starts its clock now.
            r.checkoutTime = Date(); r.w = r.w.copy(type = V1OrderType.ORDER_TYPE_ORDER, status = V1OrderStatus.ORDER_STATUS_PENDING)
            ok(V1BeginCheckoutResponse(order(r)))
        }
        "POST shipping_option" -> pick(r, body<V1UpdateShippingOptionRequest>(request).shippingOption)?.let { ok(V1UpdateShippingOptionResponse(cart = cart(it))) } ?: error(400, "no such shipping option")
        "PUT item" -> quantity(r, p[3], body<V1UpdateCartItemQuantityRequest>(request).quantity)?.let { ok(V1UpdateCartItemQuantityResponse(cart(it))) } ?: error(404, "no item")
        "POST coupon" -> coupon(r, body<V1AddCouponToCartRequest>(request).couponCode)?.let { ok(V1AddCouponToCartResponse(cart(it))) } ?: error(400, "invalid coupon", "order.invalidcoupon")
        "DELETE coupon" -> ok(V1RemoveCouponFromCartResponse(cart(coupon(r, null)!!)))
        "POST shipping_address" -> { r.w = r.w.copy(shipTo = proto(body<V1AddShippingAddressRequest>(request).address!!)); ok(V1AddShippingAddressResponse(cart(total(r)))) }
        else -> error(404, "no route $route")
    }

    /**
     * Same key scheme as cartRoute, against the order forms of the requests and responses.
     */
    private fun orderRoute(route: String, p: List<String>, request: RecordedRequest, r: OrderRec, u: User): MockResponse = when (route.substringBefore(' ') + " " + p.drop(2).firstOrNull()) {
        "GET null" -> ok(V1GetOrderResponse(order(r)))
        "DELETE null" -> { r.w = r.w.copy(status = V1OrderStatus.ORDER_STATUS_CANCELED); ok(V1CancelOrderResponse()) }
        "POST coupon" -> coupon(r, body<V1AddCouponToOrderRequest>(request).couponCode)?.let { ok(V1AddCouponToOrderResponse(order(it))) } ?: error(400, "invalid coupon", "order.invalidcoupon")
        "DELETE coupon" -> if (r.w.discountDetails.orEmpty().any { it.discountCode == request.requestUrl!!.queryParameter("coupon_code") }) ok(V1RemoveCouponFromOrderResponse(order(coupon(r, null)!!))) else error(404, "coupon not applied")
        "PUT item" -> quantity(r, p[3], body<V1UpdateOrderItemQuantityRequest>(request).quantity)?.let { ok(V1UpdateOrderItemQuantityResponse(order(it))) } ?: error(404, "no item")
        "POST shipping_option" -> pick(r, body<V1UpdateOrderShippingOptionRequest>(request).shippingOption)?.let { ok(V1UpdateOrderShippingOptionResponse(order = order(it))) } ?: error(400, "no such shipping option")
        "POST toggle_credits" -> { r.credits = !r.credits; ok(V1ToggleStoreCreditsResponse(order(total(r)))) }
        "POST payment" -> u.payments[body<V1AddPaymentMethodToOrderRequest>(request).coinPaymentMethodId]?.let { pm ->
            r.w = r.w.copy(orderPayments = arrayOf(V1OrderPayment(r.w.total?.total, pm))); ok(V1AddPaymentMethodToOrderResponse(order(r)))
        } ?: error(404, "no payment method")
        "POST contact" -> body<V1UpdateOrderContactRequest>(request).let { b ->
            val ids = r.w.fastCustomerShipToIds ?: V1CustomerPreferences()
            // Each id that is given must belong to the user; any miss returns before anything
            // changes.
            b.phoneNumberIdUpdate?.phoneId?.let { if (it !in u.phones) return error(404, "no phone") }
            b.emailIdUpdate?.emailId?.let { id -> if (u.emails.none { it.emailId == id }) return error(404, "no email") }
            val address = b.addressIdUpdate?.addressId?.let { u.addresses[it] ?: return error(404, "no address") }
            // Ids the request leaves null keep their earlier value.
            r.w = r.w.copy(shipTo = address?.let(::proto) ?: r.w.shipTo, fastCustomerShipToIds = ids.copy(
                chosenPhoneId = b.phoneNumberIdUpdate?.phoneId ?: ids.chosenPhoneId, chosenEmailId = b.emailIdUpdate?.emailId ?: ids.chosenEmailId,
                chosenAddrId = b.addressIdUpdate?.addressId ?: ids.chosenAddrId))
            // The payment route above copies the total at that moment; later changes do not update
            // it.
            ok(V1UpdateOrderContactResponse(order(r)))
        }
        else -> error(404, "no route $route")
    }

    /**
     * Builds a cart from product and quantity pairs, optionally applies a coupon and starts
     * checkout, then answers with the totalled record.
     */
    private fun newCart(u: User, items: List<Pair<String, Int>>, code: String?, checkout: Boolean, answer: (OrderRec) -> Any): MockResponse {
        // Every product is checked before anything is stored, so an unknown one leaves no cart
        // behind.
        items.find { it.first !in catalog }?.let { return error(400, "TransformProductLineToVariantID: no product ${it.first}", "order.unknown") }
        // The cart id is a full UUID; its first eight characters become the short order id.
        val id = UUID.randomUUID().toString()
        val lines = items.map { (product, qty) ->
            V1OrderItemWrapper(itemId = V1OrderItemId(V1UUID(id())), itemCount = qty, platformProductId = V1PlatformSpecificId(product, "shop"),
                platformVariantId = V1PlatformSpecificId(product, "shop"), unitPrice = money(catalog.getValue(product)))
        }
        val r = OrderRec(id, u.id, V1OrderWrapper(type = V1OrderType.ORDER_TYPE_CART, status = V1OrderStatus.ORDER_STATUS_CART,
            orderItems = lines.toTypedArray(), shippingOptions = shipping.toTypedArray(), shortOrderId = id.take(8)))
        orders[id] = r
        // The cart is already stored by the time the coupon is checked.
        code?.let { coupon(r, it) ?: return error(400, "invalid coupon", "order.invalidcoupon") }
        if (checkout) { r.checkoutTime = Date(); r.w = r.w.copy(status = V1OrderStatus.ORDER_STATUS_PENDING) }
        return ok(answer(total(r)))
    }

    /**
     * Matches on the platform shipping option id; an unknown option gives null, which the routes
     * answer with 400.
     */
    private fun pick(r: OrderRec, option: V1ShippingOption?) =
        shipping.find { it.platformShippingOptionId?.value == option?.platformShippingOptionId?.value }?.let { r.w = r.w.copy(desiredShippingOption = it); total(r) }

    private fun quantity(r: OrderRec, itemId: String, quantity: String?): OrderRec? {
        val items = r.w.orderItems.orEmpty()
        // An unknown item id gives null, which the routes answer with 404.
        if (items.none { it.itemId?.value?.value == itemId }) return null
        // A null quantity counts as 0, and a count of 0 or less removes the line.
        val count = quantity?.toInt() ?: 0
        r.w = r.w.copy(orderItems = items.mapNotNull { if (it.itemId?.value?.value != itemId) it else it.copy(itemCount = count).takeIf { count > 0 } }.toTypedArray())
        return total(r)
    }

    /**
     * A null code clears all discounts; an unknown code returns null and leaves the record
     * unchanged; a known code replaces any earlier discount.
     */
    private fun coupon(r: OrderRec, code: String?): OrderRec? {
        val off = code?.let { coupons[it] ?: return null }
        r.w = r.w.copy(discountDetails = off?.let { arrayOf(V1DiscountDetail(code, money(it))) })
        return total(r)
    }

    /**
     * With 3000 cents of items, 1500 shipping, no discount and 695 credit: 3000 + 1500 - 0 - 695 =
     * 3805.
     */
    private fun total(r: OrderRec): OrderRec {
        val sub = r.w.orderItems.orEmpty().sumOf { it.itemCount!! * cents(it.unitPrice) }
        val ship = cents(r.w.desiredShippingOption?.price)
        // The discount is capped at the subtotal, so 250 cents of items with SAVE5 gets 250 off,
        // not 500.
        val discount = minOf(sub, r.w.discountDetails.orEmpty().sumOf { cents(it.amount) })
        // Credit is capped at what remains after discount, so it never pushes the total below
        // zero.
        val credits = if (r.credits) minOf(users[r.userId]!!.credits, sub + ship - discount) else 0
        r.w = r.w.copy(total = V1Total(money(sub), money(sub + ship - discount - credits), shippingTotal = money(ship),
            discountTotal = money(discount), appliedCredits = V1Credits(money(credits))))
        return r
    }

    /** Like the vault's echo route: each submitted field comes back under "json" as a token. */
    private fun tokenise(request: RecordedRequest): MockResponse {
        // Gson reads JSON numbers as Double, so a numeric field would be stored as e.g. "12.0";
        // strings are stored as sent.
        val fields = gson.fromJson(request.body.readUtf8(), Map::class.java).mapValues { (_, v) -> ("tok_" + id()).also { vault[it] = v.toString() } }
        return MockResponse().setBody(gson.toJson(mapOf("json" to fields)))
    }

    private fun profile(u: User) = V1ProtoProfile(V1ProtoUser(u.id, u.first, lastName = u.last), u.phones.values.toTypedArray(), emails = u.emails.toTypedArray(),
        addresses = u.addresses.values.toTypedArray(), defaultPaymentMethod = u.defaultPayment)

    /**
     * Cart and order views share the record's id, so the order's cart id equals its own id.
     */
    private fun cart(r: OrderRec) = V1Cart(V1CartId(V1UUID(r.id)), cart = r.w, checkoutTimer = V1AutomaticCheckoutTimer(checkoutTime = r.checkoutTime))
    private fun order(r: OrderRec) = V1Order(V1OrderId(V1UUID(r.id)), cartId = V1CartId(V1UUID(r.id)), order = r.w, checkoutTimer = V1AutomaticCheckoutTimer(checkoutTime = r.checkoutTime))
    private fun proto(a: V1ExperianAddress) = V1ProtoAddress(a.addressId, a.addressLine1, a.addressLine2, city = a.locality, region = a.region,
        postalCode = a.postalCode, countryCode = a.country, firstName = a.firstName, lastName = a.lastName)
    private fun option(name: String, cents: Long) = V1ShippingOption(V1PlatformSpecificId(name, "shop"), name, name, money(cents), "2d", V1PlatformSpecificId("c1", "shop"))
    /**
     * E.g. 3805 cents gives units "38" and nanos 5 × 10,000,000 = 50,000,000.
     */
    private fun money(cents: Long) = TypeMoney("USD", (cents / 100).toString(), (cents % 100).toInt() * 10_000_000)
    /**
     * The reverse of money(): 38 × 100 + 50,000,000 / 10,000,000 = 3805; null money counts as 0.
     */
    private fun cents(m: TypeMoney?) = m?.let { it.units!!.toLong() * 100 + it.nanos!! / 10_000_000 } ?: 0L
    /**
     * Compares dotted versions part by part, with missing parts as 0: 0.9 against 1.0 gives -1
     * first, so it is older; 2.4.0 against 1.0 gives +1, so it is not.
     */
    private fun older(version: String, min: String): Boolean {
        // A part that is not a number counts as 0, so an empty version is older than 1.0.
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = min.split('.').map { it.toInt() }
        return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
    }
    /**
     * Reads the whole request body, so each request's body can be read only once.
     */
    private inline fun <reified T> body(request: RecordedRequest): T = gson.fromJson(request.body.readUtf8(), T::class.java)
    private fun ok(value: Any) = MockResponse().setBody(gson.toJson(value))
    /** message is a string holding JSON, as ErrorMessageConverter reads it; i_1_8n_code is i18nCode after CustomNamingStrategy. */
    private fun error(code: Int, err: String, i18n: String? = null) = MockResponse().setResponseCode(code)
        .setBody(gson.toJson(mapOf("message" to gson.toJson(mapOf("err" to err)), "i_1_8n_code" to i18n)))
}

/**
 * Twelve hex characters from a random UUID, used for every non-cart id here.
 */
private fun id() = UUID.randomUUID().toString().replace("-", "").take(12)
