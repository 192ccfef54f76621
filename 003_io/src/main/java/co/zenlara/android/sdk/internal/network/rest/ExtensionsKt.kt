/*
 * Converts between the generated REST client models (the V1 types and TypeMoney) and the SDK's own
 * models, mostly through composeWith extensions on each model's companion object. Inbound mappers
 * replace null strings with empty ones and missing nested objects with empty instances, so callers
 * get non-null fields except where a value is passed through as is. Larger mappers are built from
 * smaller ones: a cart or order becomes CartOrderDetails, which builds an Order from its items,
 * totals, payments, discounts, shipping options and addresses, and every money value goes through
 * Amount.composeWith. A few functions at the end map SDK values back to request models.
 */
package co.zenlara.android.sdk.internal.network.rest

import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.Amount
import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.ContactInfo
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.DiscountDetail
import co.zenlara.android.sdk.internal.common.network.model.OptionItemValue
import co.zenlara.android.sdk.internal.common.network.model.Order
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.OrderItemMetadata
import co.zenlara.android.sdk.internal.common.network.model.OrderShipToIds
import co.zenlara.android.sdk.internal.common.network.model.OrderTotal
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressType
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails

import io.swagger.client.models.TypeMoney
import io.swagger.client.models.V1AddressType
import io.swagger.client.models.V1App
import io.swagger.client.models.V1AutomaticCheckoutTimer
import io.swagger.client.models.V1Cart
import io.swagger.client.models.V1DiscountDetail
import io.swagger.client.models.V1ExperianAddress
import io.swagger.client.models.V1Order
import io.swagger.client.models.V1OrderContact
import io.swagger.client.models.V1OrderItemWrapper
import io.swagger.client.models.V1OrderWrapper
import io.swagger.client.models.V1PaymentMethod
import io.swagger.client.models.V1PlatformSpecificId
import io.swagger.client.models.V1ProtoAddress
import io.swagger.client.models.V1ProtoPhone
import io.swagger.client.models.V1ProtoProfile
import io.swagger.client.models.V1ProtoUser
import io.swagger.client.models.V1Session
import io.swagger.client.models.V1ShippingOption
import io.swagger.client.models.V1Total

import kotlin.math.absoluteValue

/**
 * Experian address to SDK Address; the single country field fills both country and countryCode,
 * and a null isDefault goes through orDefault.
 */
fun Address.Companion.composeWith(experianAddress: V1ExperianAddress): Address =
    Address(
        addressId = experianAddress.addressId.orEmpty(),
        addressLine1 = experianAddress.addressLine1.orEmpty(),
        addressLine2 = experianAddress.addressLine2.orEmpty(),
        locality = experianAddress.locality.orEmpty(),
        region = experianAddress.region.orEmpty(),
        postalCode = experianAddress.postalCode.orEmpty(),
        countryCode = experianAddress.country.orEmpty(),
        country = experianAddress.country.orEmpty(),
        firstName = experianAddress.firstName.orEmpty(),
        lastName = experianAddress.lastName.orEmpty(),
        email = experianAddress.email.orEmpty(),
        phoneNum = experianAddress.phoneNum.orEmpty(),
        isDefault = experianAddress.isDefault.orDefault()
    )

// Two-character fractional part: the nanos as nine digits, cut to their first two
val TypeMoney?.decimalString
    get() = this?.nanos?.absoluteValue?.toString()?.padStart(9, '0').orDefault("00").let {
        // For example, nanos 50000000 gives "050000000", then "05"; nanos 0 gives "000000000", then "00".
        // The absolute value drops any minus sign, so only units carry the sign of a negative
        // amount.
        if (it.length < 2) it.plus("0")
        else it.substring(0, 2)
    }

/**
 * Reads the card fields from the nested card object, so a payment method with no card yields empty
 * strings for every card field while id and default still come from the top level.
 */
infix fun CreditCardInfo.Companion.composeWith(paymentMethod: V1PaymentMethod): CreditCardInfo =
    CreditCardInfo(
        isDefault = paymentMethod.default.orDefault(),
        id = paymentMethod.id.orEmpty(),
        suffix = paymentMethod.card?.last4.orEmpty(),
        cardHolderName = paymentMethod.card?.cardholderName.orEmpty(),
        expMonth = paymentMethod.card?.expMonth.orEmpty(),
        expYear = paymentMethod.card?.expYear.orEmpty(),
        billingPostalCode = paymentMethod.card?.zipCode.orEmpty(),
        billingCountryCode = paymentMethod.card?.country.orEmpty(),
        currency = paymentMethod.card?.currency.orEmpty(),
        brand = paymentMethod.card?.brand.orEmpty()
    )

/**
 * Reverse of the Experian mapping: countryCode is written into the request's country field and the
 * address type is fixed to shipping whatever the address is used for.
 */
fun Address.toExperianAddress(): V1ExperianAddress =
    V1ExperianAddress(
        addressId = addressId,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        locality = locality,
        region = region,
        postalCode = postalCode,
        country = countryCode,
        addressType = V1AddressType.ADDRESS_TYPE_SHIPPING,
        isDefault = isDefault,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNum = phoneNum
    )

/**
 * Units are turned into a string whole and the fraction comes from decimalString, so units 12 with
 * nanos 500000000 gives "12" and "50" plus the currency code, or an empty code when it is null.
 */
fun Amount.Companion.composeWith(money: TypeMoney): Amount =
    Amount("${money.units}", money.decimalString, money.currencyCode.orEmpty())


/**
 * Each nullable app field becomes an empty string when absent.
 */
fun AppIdDetails.Companion.composeWith(app: V1App): AppIdDetails =
    AppIdDetails(
        appId = app.appId.orEmpty(),
        platform = app.platform.orEmpty(),
        country = app.country.orEmpty(),
        description = app.description.orEmpty(),
        logoUrl = app.logoUrl.orEmpty(),
        websiteName = app.websiteName.orEmpty(),
        website = app.website.orEmpty()
    )

/**
 * lockedTill is passed on as is, with no fallback, unlike the name and id fields.
 */
fun UserDetails.Companion.composeWith(user: V1ProtoUser): UserDetails =
    UserDetails(
        userId = user.userId.orEmpty(),
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        lockedUntilTimeStamp = user.lockedTill
    )

/**
 * The raw number and phone id go to processPhoneNumber, whose pair result is unpacked inside the
 * with block.
 */
fun PhoneDetails.Companion.composeWith(protoPhone: V1ProtoPhone): PhoneDetails =
    with(processPhoneNumber(protoPhone.number.orEmpty(), protoPhone.phoneId.orEmpty())) {
        // The first element of the pair is used as the number stored on PhoneDetails.
        val nationalNumber = first
        // The second element may be null; it becomes an empty string when building PhoneDetails.
        val countryCode = second

        PhoneDetails(
            phoneId = protoPhone.phoneId.orEmpty(),
            phoneNumber = nationalNumber,
            countryCode = countryCode.orEmpty(),
            isDefault = protoPhone.isDefault.orDefault()
        )
    }

/**
 * Emails, phones and addresses whose id is null or empty are dropped before mapping, so every
 * listed entry has an id; a missing user is mapped from an empty V1ProtoUser rather than left
 * null.
 */
fun ProfileDetails.Companion.composeWith(protoProfile: V1ProtoProfile): ProfileDetails =
    ProfileDetails(
        emails = protoProfile.emails.orEmpty().filter { !it.emailId.isNullOrEmpty() }
            .map { EmailDetails(address = it.address.orEmpty(), emailId = it.emailId.orEmpty(), isDefault = it.isDefault.orDefault()) },
        defaultEmailId = protoProfile.defaultEmail,
        user = UserDetails.composeWith(protoProfile.user ?: V1ProtoUser()),
        phones = protoProfile.phoneNumbers.orEmpty().filter { !it.phoneId.isNullOrEmpty() }.map {
            // Each kept phone goes through the same number splitting as a single phone.
            PhoneDetails.composeWith(it)
        },
        defaultPhoneNumberId = protoProfile.defaultPhoneNumber,
        shippingAddresses = protoProfile.addresses.orEmpty().filter { !it.addressId.isNullOrEmpty() }.map { Address.composeWith(it) },
        defaultShippingAddressId = protoProfile.defaultShippingAddress,
        defaultBillingAddressId = protoProfile.defaultBillingAddress,
        creditsCards = protoProfile.defaultPaymentMethod?.let { listOf(CreditCardInfo(isDefault = true, id = it)) }
            .orEmpty(),
        defaultCreditCardId = protoProfile.defaultPaymentMethod,
        isBootstrap = protoProfile.isBootstrap.orDefault()
    )

/**
 * The application email id comes from the caller, not the session; every other field is read from
 * the session with empty or orDefault fallbacks.
 */
fun SessionInfo.Companion.composeWith(appEmailId: String?, session: V1Session): SessionInfo =
    SessionInfo(
        id = session.id.orEmpty(),
        applicationEmailId = appEmailId.orEmpty(),
        userId = session.userId.orEmpty(),
        email = session.email.orEmpty(),
        expiry = session.expiry.orEmpty(),
        active = session.active.orDefault(),
        isVerified = session.isVerified.orDefault(),
        isBootstrap = session.isBootstrap.orDefault(),
    )

/**
 * Returns the checkout time in whole seconds, and also works on a null timer through the safe
 * calls.
 */
val V1AutomaticCheckoutTimer?.secondsSinceEpoch: Long
    get() {
        // A null timer or null checkout time falls back through orDefault before dividing.
        val milliSeconds = this?.checkoutTime?.time.orDefault()
        // Integer division truncates, so 12999 milliseconds gives 12 seconds.
        return milliSeconds.div(1000)
    }

/**
 * Every missing money field is formatted from an empty TypeMoney instead of null, so all six
 * amounts are always present; the shipping total fills the shippingTax slot and store credits come
 * from the nested applied credits.
 */
fun OrderTotal.Companion.composeFromTotal(total: V1Total): OrderTotal =
    OrderTotal(
        subTotal = Amount.composeWith(total.subTotal ?: TypeMoney()),
        shippingTax = Amount.composeWith(total.shippingTotal ?: TypeMoney()),
        discountTotal = Amount.composeWith(total.discountTotal ?: TypeMoney()),
        storeCredits = Amount.composeWith(total.appliedCredits?.storeCreditsAmount ?: TypeMoney()),
        tax = Amount.composeWith(total.taxTotal ?: TypeMoney()),
        total = Amount.composeWith(total.total ?: TypeMoney())
    )

/**
 * Item ids are read from their value wrappers; lineItemId stays nullable while the platform ids
 * fall back to empty strings, and platformSkuId takes the platform field of platformSku.
 */
fun OrderItem.Companion.composeWith(orderItemWrapper: V1OrderItemWrapper): OrderItem =
    OrderItem(
        lineItemId = orderItemWrapper.itemId?.value?.value,
        platformItemId = orderItemWrapper.platformItemId?.value.orEmpty(),
        platformNativeId = orderItemWrapper.platformProductId?.value.orEmpty(),
        platformVariantId = orderItemWrapper.platformVariantId?.value.orEmpty(),
        platformSku = orderItemWrapper.platformSku?.value.orEmpty(),
        platformSkuId = orderItemWrapper.platformSku?.platform.orEmpty(),
        quantity = orderItemWrapper.itemCount.orDefault(),
        itemMetadata = OrderItemMetadata(
            url = orderItemWrapper.itemDetails?.url.orEmpty(),
            imageUrl = orderItemWrapper.itemDetails?.imageUrl.orEmpty(),
            title = orderItemWrapper.itemDetails?.title.orEmpty(),
            description = orderItemWrapper.itemDetails?.description.orEmpty()
        ),
        price = OrderTotal.composeFromTotal(orderItemWrapper.total ?: V1Total()),
        optionItemValues = orderItemWrapper.optionValues?.map {
            // Option ids and values are unwrapped from their value holders; a null optionValues
            // list ends up as an empty list.
            OptionItemValue(
                optionIdDisplayName = it.optionIdDisplayName.orEmpty(),
                optionValueDisplayName = it.optionValueDisplayName.orEmpty(),
                optionId = it.optionId?.value.orEmpty(),
                optionValue = it.optionValue?.value.orEmpty()
            )
        }.orEmpty(),
        unitPrice = Amount.composeWith(orderItemWrapper.unitPrice ?: TypeMoney()),
        discountDetails = orderItemWrapper.discountDetails.orEmpty().map {
            // Each line discount uses the same mapping as order-level discounts.
            DiscountDetail.composeWith(it)
        }
    )

/**
 * discountCode is passed through and may be null, while a missing amount is formatted from an
 * empty TypeMoney.
 */
fun DiscountDetail.Companion.composeWith(protoDetails: V1DiscountDetail): DiscountDetail =
    DiscountDetail(
        displayOnly = protoDetails.displayOnly.orDefault(),
        discountCode = protoDetails.discountCode,
        amount = Amount.composeWith(protoDetails.amount ?: TypeMoney())
    )

/**
 * A null item list gives an empty list, one OrderItem per wrapper otherwise.
 */
fun OrderItem.Companion.composeListWith(order: V1OrderWrapper): List<OrderItem> =
    order.orderItems.orEmpty().map { OrderItem.composeWith(it) }

/**
 * Proto address to SDK Address; unlike the Experian variant, country and countryCode come from
 * separate fields and city fills locality.
 */
fun Address.Companion.composeWith(protoAddress: V1ProtoAddress): Address =
    Address(
        addressId = protoAddress.addressId.orEmpty(),
        addressLine1 = protoAddress.address1.orEmpty(),
        addressLine2 = protoAddress.address2.orEmpty(),
        locality = protoAddress.city.orEmpty(),
        region = protoAddress.region.orEmpty(),
        postalCode = protoAddress.postalCode.orEmpty(),
        country = protoAddress.country.orEmpty(),
        countryCode = protoAddress.countryCode.orEmpty(),
        firstName = protoAddress.firstName.orEmpty(),
        lastName = protoAddress.lastName.orEmpty(),
        email = protoAddress.email.orEmpty(),
        phoneNum = protoAddress.phone.orEmpty(),
        provinceCode = protoAddress.provinceCode.orEmpty(),
        isDefault = protoAddress.isDefault.orDefault()
    )

/**
 * Both id and platform come from platformShippingOptionId, while consignmentId takes only the
 * value of platformConsignmentId; type, transit time and description stay nullable.
 */
fun ShippingOption.Companion.composeWith(option: V1ShippingOption): ShippingOption =
    ShippingOption(
        price = Amount.composeWith(option.price ?: TypeMoney()),
        type = option.type,
        transitTime = option.transitTime,
        description = option.description,
        consignmentId = option.platformConsignmentId?.value.orEmpty(),
        id = option.platformShippingOptionId?.value.orEmpty(),
        platform = option.platformShippingOptionId?.platform.orEmpty()
    )

/**
 * A null contact gives a ContactInfo built with its own defaults.
 */
fun ContactInfo.Companion.composeWith(billToContact: V1OrderContact?): ContactInfo =
    billToContact?.let {
        // Name, email and phone are copied without fallbacks; the address is mapped only when
        // present, otherwise it stays null.
        ContactInfo(
            firstName = it.firstName,
            lastName = it.lastName,
            address = it.address?.let { address -> Address.composeWith(address) },
            email = it.email,
            phone = it.phoneNumber
        )
    } ?: ContactInfo()


/**
 * Builds the order from its sub-mappers; billToContactInfo stays null when the wrapper has no
 * bill-to contact instead of becoming a default ContactInfo.
 */
fun Order.Companion.composeWith(orderWrapper: V1OrderWrapper): Order =
    Order(
        items = OrderItem.composeListWith(orderWrapper),
        creditCards = orderWrapper.orderPayments.orEmpty().map {
            // A payment without a payment method still yields a card entry, mapped from an empty
            // V1PaymentMethod.
            CreditCardInfo.composeWith(it.paymentMethod ?: V1PaymentMethod())
        },
        discountCodes = orderWrapper.discountDetails.orEmpty().map { DiscountDetail.composeWith(it) },
        shippingOptions = orderWrapper.shippingOptions.orEmpty().map { ShippingOption.composeWith(it) },
        shipToIds = OrderShipToIds(
            chosenEmailId = orderWrapper.fastCustomerShipToIds?.chosenEmailId.orEmpty(),
            chosenPhoneId = orderWrapper.fastCustomerShipToIds?.chosenPhoneId.orEmpty(),
            chosenAddrId = orderWrapper.fastCustomerShipToIds?.chosenAddrId.orEmpty()
        ),
        billToContactInfo = orderWrapper.billToContact?.let { ContactInfo.composeWith(it) },
        shortOrderId = orderWrapper.shortOrderId.orEmpty(),
        shipTo = Address.composeWith(orderWrapper.shipTo ?: V1ProtoAddress()),
        orderTotal = OrderTotal.composeFromTotal(orderWrapper.total ?: V1Total()),
        storeName = orderWrapper.storeInfo?.storeName.orEmpty(),
        storeLogoUrl = orderWrapper.storeInfo?.logoUrl.orEmpty(),
        desiredShippingOptionId = orderWrapper.desiredShippingOption?.platformShippingOptionId?.value.orEmpty()
    )

/**
 * A cart has no order id, so orderId is null; the short order id is read from the inner order
 * wrapper, and a missing wrapper becomes an empty Order.
 */
fun CartOrderDetails.Companion.composeWith(cart: V1Cart): CartOrderDetails =
    CartOrderDetails(
        orderId = null,
        shortOrderId = cart.cart?.shortOrderId.orEmpty(),
        cartId = cart.cartId?.value?.value.orEmpty(),
        order = Order.composeWith(cart.cart ?: V1OrderWrapper()),
        checkoutTimer = cart.checkoutTimer.secondsSinceEpoch
    )

/**
 * Same shape as the cart mapping, but orderId is unwrapped from the order's nested id and falls
 * back to an empty string.
 */
infix fun CartOrderDetails.Companion.composeWith(v1Order: V1Order): CartOrderDetails =
    CartOrderDetails(
        orderId = v1Order.orderId?.value?.value.orEmpty(),
        shortOrderId = v1Order.order?.shortOrderId.orEmpty(),
        cartId = v1Order.cartId?.value?.value.orEmpty(),
        order = Order.composeWith(v1Order.order ?: V1OrderWrapper()),
        checkoutTimer = v1Order.checkoutTimer.secondsSinceEpoch
    )


/**
 * Matches the type string against enum constant names exactly, so "ADDRESS_TYPE_SHIPPING" matches
 * while "shipping" or any unknown value gives ADDRESS_TYPE_UNSPECIFIED.
 */
fun AddressType.toV1AddressType(): V1AddressType =
    V1AddressType.values().find { it.name == type } ?: V1AddressType.ADDRESS_TYPE_UNSPECIFIED

/**
 * Builds the request option from the chosen shipping option; the same platform is attached to both
 * the option id and the consignment id, and no price is set.
 */
fun UpdateShippingOption.toV1ShippingOption() =
    V1ShippingOption(
        platformShippingOptionId = V1PlatformSpecificId(
            value = shippingOption.id,
            platform = shippingOption.platform
        ),
        type = shippingOption.type,
        description = shippingOption.description,
        transitTime = shippingOption.transitTime,
        platformConsignmentId = V1PlatformSpecificId(
            value = shippingOption.consignmentId,
            platform = shippingOption.platform
        ),
    )
