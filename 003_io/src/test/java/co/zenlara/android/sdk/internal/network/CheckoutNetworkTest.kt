/*
 * Drives every service of CheckoutNetwork over real HTTP to an in-memory server, so requests pass
 * through the actual Retrofit clients, cookie jar and SDK headers. Robolectric is needed because
 * the server decodes a header with android.util.Base64. The server is seeded with one app, two
 * products and one coupon; most tests first sign a shopper in through the profile service, then
 * call the cart, order or profile API and cast each result to the success or InvalidResponse type
 * they expect, so a wrong branch fails with ClassCastException. withEffects collects the shared
 * effects flow around one call to check which errors are reported there.
 */
package co.zenlara.android.sdk.internal.network

import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCartItem
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import io.swagger.client.models.V1App
import io.swagger.client.models.V1ClientSource
import io.swagger.client.models.V1ExperianAddress
import io.swagger.client.models.V1PaymentMethod
import io.swagger.client.models.V1ProtoPhone
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutNetworkTest {
    /**
     * The app id must match the one given to CheckoutNetwork, or the server answers every API call
     * with 403. Prices and the coupon are in cents: p1 costs 10.00, p2 costs 2.50, and SAVE5 takes
     * 5.00 off.
     */
    private val server = StandInServer().apply {
        apps["app-1"] = V1App(appId = "app-1", platform = "shop")
        catalog += mapOf("p1" to 1000L, "p2" to 250L)
        coupons["SAVE5"] = 500L
    }
    /**
     * Version 2.4.0 is above the server's minimum of 1.0, so this client passes the version check.
     */
    private val network = network("2.4.0")

    /**
     * Lets a test build a second client that reports a different SDK version against the same
     * server.
     */
    private fun network(sdkVersion: String) =
        CheckoutNetwork(server.apiUrl, server.vaultUrl, "app-1", deviceIdInfo = DeviceIdInfo("device-1", sdkVersion))

    /**
     * Each test instance starts its own server on a free port, so each one is shut down after its
     * test.
     */
    @After
    fun stop() = server.server.shutdown()

    /** Opens a session for a known shopper, as the host does after sign-in, and returns the user. */
    private suspend fun signIn(credits: Long = 0): StandInServer.User {
        // The pin is only checked by a challenge, and signIn never triggers one.
        val user = server.user("ann@example.com", "1234", credits)
        // With true, the server binds the session to the user at once with no challenge;
        // sessionAndChallenge shows that false yields a challenge instead.
        network.profileService.updateSession(user.email, true)
        // CheckoutStateProviderImpl reads the user and email ids from authProvider's session info,
        // so without this copy later requests would report no user id.
        network.authProvider.updateSessionInfo((network.profileService.getSession() as SessionResponseSuccess).session.sessionInfo!!)
        return user
    }

    /**
     * Collects the effects one call emits and returns them with its result; it runs its own
     * runBlocking, so callers must not already be inside one that it would block.
     */
    private fun <T> withEffects(net: CheckoutNetwork = network, call: suspend () -> T): Pair<T, List<BaseServiceEffect>> = runBlocking {
        val seen = mutableListOf<BaseServiceEffect>()
        // Started UNDISPATCHED so the collector subscribes before call() runs; the flow has no
        // replay, so effects emitted before subscription would never be seen.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { net.effects.toList(seen) }
        val result = call()
        // runBlocking has one thread, so this gives the collector a turn to take buffered effects
        // before it is cancelled.
        yield()
        // toList on a shared flow never completes by itself, so the collector has to be cancelled.
        collector.cancel()
        result to seen
    }

    /**
     * Throws ClassCastException when the response is anything but OrderResponseSuccess, which
     * fails the test.
     */
    private fun OrderResponse.details() = (this as OrderResponseSuccess).cartOrderDetails

    /**
     * Walks a session from a new email, through a challenge with a wrong and then a right pin, to
     * deactivation. Bob is registered with a pin but has no session yet.
     */
    @Test
    fun sessionAndChallenge() = runBlocking {
        server.user("bob@example.com", "4321")
        with(network.profileService) {
            // An email the server does not know creates a new user bound to the session at once.
            // This first call also creates the session whose cookie every later call here reuses.
            assertTrue((saveEmail("new@example.com") as SessionResponseSuccess).session.sessionInfo!!.isNewUser)

            // With false for a known user, the server issues a challenge and leaves the session's
            // user unchanged.
            val challengeId = (updateSession("bob@example.com", false) as SessionResponseSuccess).session.challengeId
            assertNotEquals("", challengeId)
            // The profile service stores the challenge id and email in authProvider's session.
            assertEquals(challengeId, network.authProvider.session.challengeId)
            assertEquals("bob@example.com", network.authProvider.session.email)
            // A wrong pin answers 400 with guardian.invalidpin but keeps the challenge, which is
            // why the same id still works on the next line.
            assertEquals("guardian.invalidpin", (attemptChallenge("0000", challengeId) as InvalidResponse).i18nCode)
            // The right pin removes the challenge and binds the session to the user as verified.
            assertTrue(attemptChallenge("4321", challengeId) is ChallengeResponseSuccess)

            val info = (getSession() as SessionResponseSuccess).session.sessionInfo!!
            assertEquals("bob@example.com", info.email)
            assertTrue(info.isVerified)
            // After deactivation the session's cookie no longer resolves, so the next getSession
            // gets 401, carried as an HttpFailureException.
            assertEquals(BaseResponseSuccess, deactivateUserSession(info.id))
            assertEquals(401, ((getSession() as InvalidResponse).exception as HttpFailureException).code)
        }
    }

    /**
     * Checks that a 401 leads the client to open a new session and repeat the call.
     */
    @Test
    fun unauthorizedCallRecoversTheSessionAndRetriesOnce() = runBlocking {
        val user = signIn()
        // Clearing the sessions makes the client's cookie unknown, so the profile call below first
        // gets 401.
        server.sessions.clear()
        // Passes only if the client's recovery binds the new session to the known user with no
        // challenge (the server does that only when skipBootstrapChallenge is true) and then
        // repeats the call.
        assertEquals(user.id, (network.profileService.loadProfile() as ProfileResponseSuccess).profileDetails.user.userId)
        // One session from signIn plus exactly one from the recovery.
        assertEquals(2, server.sessionsCreated)
        // authProvider has taken the recovered session's info.
        assertEquals(user.id, network.authProvider.session.sessionInfo!!.userId)
    }

    /**
     * Checks that a coroutine cancelled before the call finishes never gets a result.
     */
    @Test
    fun cancelledCallStopsWithoutAResult() = runBlocking {
        var result: Any? = null
        // cancel() cancels this launched job itself, so the service call throws
        // CancellationException; if the service turned that into a response, result would be set
        // and the test would fail.
        launch { cancel(); result = network.orderService.toggleStoreCredits("o-1") }.join()
        assertNull(result)
    }

    /**
     * Creates, updates, reads and deletes names, a phone, an address and the user's email through
     * the profile service.
     */
    @Test
    fun profileData() = runBlocking {
        val user = signIn()
        with(network.profileService) {
            assertEquals(BaseResponseSuccess, updateUser(UserDetails(firstName = "Ann", lastName = "Lee")))
            // The user id must be the signed-in user's, or the server answers 403.
            val phoneId = (createPhone(PhoneDetails(internationalNumber = "+14155550123"), user.id) as PhoneResponseSuccess).phoneId
            // The country code is passed in lower case, while the profile read below expects the
            // upper-case region derived from the number.
            assertEquals(BaseResponseSuccess, updatePhone(PhoneDetails(phoneId, countryCode = "gb", internationalNumber = "+442071838750"), user.id))
            val addressId = (createAddress(Address(addressLine1 = "1 Main St", countryCode = "US"), user.id) as AddressResponseSuccess).addressGuid
            assertEquals(BaseResponseSuccess, updateAddress(Address(addressId, addressLine1 = "2 Main St", countryCode = "US"), user.id))

            val profile = (loadProfile() as ProfileResponseSuccess).profileDetails
            assertEquals("Ann Lee", profile.user.firstName + " " + profile.user.lastName)
            // The phone comes back split into national number and region, as processPhoneNumber
            // splits it, not as the international form that was sent.
            assertEquals(PhoneDetails(phoneId, "2071838750", "GB"), profile.phones.single())
            assertEquals("2 Main St", profile.shippingAddresses.single().addressLine1)

            assertEquals(BaseResponseSuccess, deletePhone(phoneId, user.id))
            assertEquals(BaseResponseSuccess, deleteAddress(addressId, user.id))
            // The user's only email is the one the server created with the user.
            assertEquals(BaseResponseSuccess, deleteEmail(profile.emails.single().emailId))
            val emptied = (loadProfile() as ProfileResponseSuccess).profileDetails
            assertTrue(emptied.phones.isEmpty() && emptied.shippingAddresses.isEmpty() && emptied.emails.isEmpty())
        }
    }

    /**
     * Checks that card fields reach the vault as tokens before a payment method is added or
     * edited.
     */
    @Test
    fun paymentMethodsAreTokenisedBeforeTheyAreSaved() = runBlocking {
        signIn()
        val card = CreditCardInfo(isDefault = true, cardHolderName = "Ann Lee", expMonth = "12", expYear = "2030",
            billingPostalCode = "94107", billingCountryCode = "US", cardNumber = "4242424242424242", cvcValue = "123")
        with(network.profileService) {
            // single() fails unless the response lists exactly one method.
            val created = (createPaymentMethod(card) as PaymentMethodsSuccess).paymentMethods.single()
            // The suffix is the last four digits of the vaulted number. The add response never
            // carries a default flag, so true here can only come from the set-default route or the
            // listing.
            assertEquals("4242" to true, created.suffix to created.isDefault)
            // Same id, with a new expiry year and a new cvc.
            val edited = (editPaymentMethod(card.copy(id = created.id, expYear = "2031", cvcValue = "456")) as PaymentMethodsSuccess).paymentMethods.single()
            assertEquals(created.id to "2031", edited.id to edited.expYear)
            // The vault held the card number and both cvc values, so both the add and the edit
            // sent their fields through VGSCollect first.
            assertTrue(server.vault.values.containsAll(listOf("4242424242424242", "123", "456")))
            assertEquals(listOf(created.id), (loadPaymentMethods() as PaymentMethodsSuccess).paymentMethods.map { it.id })
            assertEquals(BaseResponseSuccess, deletePaymentMethod(SingleId(created.id)))
            assertTrue((loadPaymentMethods() as PaymentMethodsSuccess).paymentMethods.isEmpty())
        }
    }

    /**
     * Runs a checked-out cart through the order service: quantities, coupon, shipping, credits,
     * contact ids, payment, history and cancellation.
     */
    @Test
    fun orders() = runBlocking {
        // 695 cents of store credit.
        val user = signIn(credits = 695)
        // Phone, address and payment method are put straight into the server's records under fixed
        // ids so the order calls can name them.
        user.phones["ph1"] = V1ProtoPhone("ph1", "+14155550123")
        user.addresses["ad1"] = V1ExperianAddress("ad1", "1 Main St", country = "US")
        user.payments["pm1"] = V1PaymentMethod("pm1", "card")
        val item = NewCartItem("shop", "i1", "p1", "p1", quantity = 2)
        // Two of p1 give a 2000-cent subtotal. beginCheckout gives the order a checkout time,
        // which the order history below requires.
        val cart = network.cartService.createAndAddToCart(NewCart(listOf(item), beginCheckout = true)).details()
        val id = cart.cartId
        with(network.orderService) {
            val line = cart.order.items.single()
            // Three of p1 at 1000 cents each: 3000 cents, units "30".
            assertEquals("30", changeItemQuantity(ItemQuantityUpdate(id, line.lineItemId!!, 3)).details().order.orderTotal.total.units)
            // SAVE5 takes 500 off: 2500 cents.
            assertEquals("25", addCouponToOrder(CouponDetails(id, "SAVE5")).details().order.orderTotal.total.units)
            // The server removes an order coupon only when the coupon_code query names an applied
            // one; the total goes back to 3000.
            assertEquals("30", removeCouponFromOrder(CouponDetails(id, "SAVE5")).details().order.orderTotal.total.units)
            val express = cart.order.shippingOptions.single { it.id == "express" }
            // Express costs 1500 cents, so the total becomes 3000 + 1500 = 4500.
            val shipped = (updateShippingOption(UpdateShippingOption(id, express)) as ShippingResponseSuccess).cartOrderDetails
            assertEquals("45" to "express", shipped.order.orderTotal.total.units to shipped.order.desiredShippingOptionId)
            // Credit is the smaller of 695 and 4500, so 4500 - 695 = 3805 cents: units 38, decimal
            // 05.
            assertEquals("38" to "05", toggleStoreCredits(id).details().order.orderTotal.total.run { units to decimal })
            // Each contact update sets one chosen id, and the server keeps the ids set earlier.
            updatePhone("ph1", id).details()
            updateEmail(user.emails.single().emailId!!, id).details()
            assertEquals("1 Main St", updateAddress(AddressRequestInfo(id, Address("ad1"))).details().order.shipTo.addressLine1)
            updatePayment("pm1", id).details()

            val loaded = loadOrder(SingleId(id)).details().order
            // All three chosen ids survive because each update changed only its own.
            assertEquals(listOf("ph1", user.emails.single().emailId, "ad1"), loaded.shipToIds.run { listOf(chosenPhoneId, chosenEmailId, chosenAddrId) })
            assertEquals(listOf("pm1"), loaded.creditCards.map { it.id })
            // Only orders with a checkout time, belonging to the user, appear in the history.
            val history = getDuplicateOrderHistory(loaded.items, user.id) as OrderHistorySuccess
            assertEquals(listOf("p1"), history.orderItems.map { it.platformProductId })
            assertEquals(BaseResponseSuccess, deleteOrder(SingleId(id)))
            // The server's history still lists the cancelled order, so the empty list here comes
            // from the client side of getDuplicateOrderHistory.
            assertTrue((getDuplicateOrderHistory(loaded.items, user.id) as OrderHistorySuccess).orderItems.isEmpty())
        }
    }

    /**
     * Runs a cart made from a platform cart through the cart service, then begins checkout and
     * tries an unknown product.
     */
    @Test
    fun cart() = runBlocking {
        signIn()
        // One of p2 at 250 cents.
        server.platformCarts["pc-1"] = mapOf("p2" to 1)
        with(network.cartService) {
            val id = createFromPlatformId(NewPlatformCart("pc-1")).details().cartId
            val loaded = loadCart(SingleId(id)).details().order
            // Four of p2: 1000 cents, units "10".
            assertEquals("10", changeItemQuantity(ItemQuantityUpdate(id, loaded.items.single().lineItemId!!, 4)).details().order.orderTotal.total.units)
            // 1000 - 500 = 500 cents, units "5".
            assertEquals("5", addCouponToCart(CouponDetails(id, "SAVE5")).details().order.orderTotal.total.units)
            // The server clears cart coupons without checking which code was named.
            assertEquals("10", removeCouponFromCart(CouponDetails(id, "SAVE5")).details().order.orderTotal.total.units)
            val standard = loaded.shippingOptions.single { it.id == "standard" }
            // Standard shipping adds 500: 1500 cents.
            val shipped = (updateShippingOption(UpdateShippingOption(id, standard)) as ShippingResponseSuccess).cartOrderDetails
            assertEquals("15", shipped.order.orderTotal.total.units)
            // The cart call sends a whole address, not a stored address id.
            assertEquals("9 Elm St", updateAddress(AddressRequestInfo(id, Address(addressLine1 = "9 Elm St"))).details().order.shipTo.addressLine1)
            val order = beginCheckout(NewCheckout(id)).details()
            assertEquals(id, order.orderId)
            // The server sets the checkout time to the moment of the call.
            assertTrue(order.checkoutTimer > 0)

            // The server answers 400 with order.unknown and an err naming
            // TransformProductLineToVariantID; the test expects the client to report
            // blender.insufficientstock instead.
            val unknown = createAndAddToCart(NewCart(listOf(NewCartItem("shop", platformProductId = "gone")))) as InvalidResponse
            assertEquals("blender.insufficientstock", unknown.i18nCode)
        }
    }

    /**
     * No signIn: the server answers the events route before it looks for a session.
     */
    @Test
    fun clientEvents() = runBlocking {
        val detail = ClientEvent.EventDetail("pay", listOf("SAVE5"),
            listOf(ClientEvent.OrderData("p1", "v1", listOf(ClientEvent.OptionValue("size", "M")))))
        network.eventService.sendEvent(arrayOf(ClientEvent(V1EventName.BUTTON_CLICKED, Date(0), "app-1", "anon-1", detail, "o-1")))
        val sent = server.events.single()
        // The client supplies the source and the snake-case event name.
        assertEquals(listOf("button_clicked", Date(0), V1ClientSource.CLIENT_SOURCE_MOBILE_NATIVE_ANDROID, "anon-1", V1EventName.BUTTON_CLICKED),
            listOf(sent.eventName, sent.occurredAt, sent.source, sent.anonymousUserId, sent.eventNameAsEnum))
        assertEquals("M", sent.fastjsEventDetail!!.cartData!!.single().merchantOptionValues!!.single().optionValue)
    }

    /**
     * Checks which effect each server status raises, through two different service paths, and that
     * an outdated SDK raises RequiresUpgradeError.
     */
    @Test
    fun serverFailuresBecomeEffects() {
        // The test body is not a coroutine, because withEffects runs its own runBlocking.
        val user = runBlocking { signIn() }
        // 502 and 503 are expected to raise ConnectivityError; 501 and 504 to raise ServiceError.
        for ((code, effect) in listOf(502 to ConnectivityError, 503 to ConnectivityError, 501 to ServiceError, 504 to ServiceError)) {
            // While set, the server answers every request with this status before any other check.
            server.outage = code
            // one call through BaseService.performRestCall, one with its own mapping
            for (call in listOf<suspend () -> Any>({ network.orderService.toggleStoreCredits("o-1") }, { network.profileService.deletePhone("x", user.id) })) {
                val (result, effects) = withEffects { call() }
                // The failed call carries the status in an HttpFailureException inside
                // InvalidResponse.
                assertEquals(code, ((result as InvalidResponse).exception as HttpFailureException).code)
                assertEquals(listOf(effect), effects)
            }
        }
        server.outage = null
        // 0.9 is below the server's minimum of 1.0, so every API call gets 400 with
        // sdk_version_unsupported.
        val outdated = network("0.9")
        val (result, effects) = withEffects(outdated) { outdated.orderService.toggleStoreCredits("o-1") }
        assertEquals(400, ((result as InvalidResponse).exception as HttpFailureException).code)
        assertEquals(listOf<BaseServiceEffect>(RequiresUpgradeError), effects)
        // The current client asking for the unknown order o-1 gets 404 order.notfound, and no
        // effect is expected for it.
        assertEquals(emptyList<BaseServiceEffect>(), withEffects { network.orderService.toggleStoreCredits("o-1") }.second)
    }
}
