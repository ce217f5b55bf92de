/*
 * One language entry: English and local names, an image resource and a checked flag.
 */
package model

data class LanguageModel(
    var langNameEn: String,
    var langNameLocal: String,
    var langImage: Int,
    var radioCheck: Boolean
)
