/*
 * One bank entry; isSelected is a var because the bank adapter rewrites it in place on each tap.
 */
package app.post.design.qris.model

class QrisBankModel(
    val id: String,
    val name: String,
    val image: String,
    var isSelected: Boolean
)
