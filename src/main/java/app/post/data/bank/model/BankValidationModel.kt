/*
 * Holds a validated account's name, number and bank short code; all three are required, without
 * defaults.
 */
package app.post.data.bank.model

class BankValidationModel(
    val accountName: String,
    val accountNo: String,
    val bankShortCode: String
)
