/*
 * Describes one cashless payment option, which keeps an idFromAPI next to its own id.
 */
package app.post.data.payment.model

/**
 * isSelected, isIntegrate and status are var, so they can change in place; isIntegrate defaults to
 * false and status may be null.
 */
data class PaymentCashlessOptionsModel (val id: String,
                                        val idFromAPI: String,
                                        val name: String,
                                        val image: String,
                                        var isSelected: Boolean,
                                        var isIntegrate: Boolean = false,
                                        var status: String?)
