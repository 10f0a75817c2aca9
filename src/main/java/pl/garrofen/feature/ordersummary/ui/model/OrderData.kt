/*
 * Carries one order's payment method flags, prices, diets, promo code, points usage and contact
 * email.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

/**
 * Payment flags, prices, address, diets, promo details and the points amount can be reassigned
 * after creation, while the points flags and email stay fixed.
 */
data class OrderData(
    var onlinePayment: Boolean,
    var cashPayment: Boolean,
    var wirePayment: Boolean,
    var totalPrice: BigDecimal,
    var discountedPrice: BigDecimal,
    var userAddressId: Long,
    var diets: List<OrderDiet>,
    var promoCode: String?,
    var promoCodePrice: BigDecimal?,
    var testOrder: Boolean,
    val payByPoints: Boolean,
    val isAllPaidWithPoints: Boolean,
    var amountPaidWithPoints: BigDecimal?,
    val email: String,
)
