package co.solvaza.library.objects

/**
 * A key and its value. The remote-config fetch writes the fetched value into second, keeping the
 * type of the value it replaces.
 */
data class MyPair<A, B>(val first: A, var second: B)
