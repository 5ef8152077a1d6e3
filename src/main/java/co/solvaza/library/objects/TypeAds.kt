/*
 * Lists the ad kinds INTER, BANNER and OPEN.
 */
package co.solvaza.library.objects

enum class TypeAds {
    INTER,
    BANNER,
    OPEN;
}
