/*
 * Maps a location element with optional ZLongitude, ZLatitude and ZCity children to and from XML
 * through Simple XML. Each value is annotated on both the field and the constructor parameter.
 * Coordinates stay strings defaulting to "0.0", and the city constructor parameter carries
 * TextConverter. Equality and hashing cover all three values.
 */
package app.note.xml

import editor.TextConverter
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.convert.Convert

/**
 * 位置信息 (经度/纬度/城市)
 */
@Element
@Order(elements = ["ZLongitude", "ZLatitude", "ZCity"])
class Location(
    @field:Element(name = "ZLongitude", required = false)
    @param:Element(name = "ZLongitude", required = false)
    var longitude: String? = "0.0",

    @field:Element(name = "ZLatitude", required = false)
    @param:Element(name = "ZLatitude", required = false)
    var latitude: String? = "0.0",

    @field:Element(name = "ZCity", required = false)
    @param:Element(name = "ZCity", required = false)
    @param:Convert(value = TextConverter::class)
    var city: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false

        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so a missing coordinate or city does not
        // throw.
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + city.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels use the Z-prefixed XML names rather than the property names.
        return "ZLocation(zLongitude=$longitude, zLatitude=$latitude, zCity=$city)"
    }
}
