/*
 * Converts between a string list and one comma-separated string; there is no escaping, so an
 * element holding a comma splits into several after a round trip.
 */
package app.sync

internal class CommaStringConverter {
    fun join(list: ArrayList<String>): String {
        var commaString = ""
        for ((index, string) in list.withIndex()) {
            var stringWithComma = string
            // Every element but the last gets a trailing comma, e.g. [a, b] becomes "a,b".
            if (list.size - 1 != index) {
                stringWithComma += ","
            }
            commaString += stringWithComma
        }
        return commaString
    }

    fun split(commaString: String): ArrayList<String> {
        val stringList = ArrayList<String>()
        // An empty string gives an empty list, not a list holding one empty string.
        if (commaString.isNotEmpty()) {
            val listOfStrings = commaString.split(",")

            for (string in listOfStrings) {
                stringList.add(string)
            }
        }
        return stringList
    }
}
