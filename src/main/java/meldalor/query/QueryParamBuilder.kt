/*
 * Turns a Query into a map of request parameters for sorting, search, filters and paging. Keys are
 * URL-encoded as UTF-8 and values are left as given. Each part is added only when its fields are
 * present, so an empty Query yields an empty map.
 */
package meldalor.query

import com.zoho.meldalor.webservice.data.Query
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object QueryParamBuilder {
    private var languageMapJson = "{\"gms\":\"gms\",\"py\":\"python\",\"profile\":\"profile\",\"ruby\":\"ruby\",\"rb\":\"ruby\",\"irb\":\"ruby\",\"rbw\":\"ruby\",\"haml\":\"haml\",\"pl\":\"perl\",\"perl\":\"perl\",\"php\":\"php\",\"php3\":\"php\",\"php4\":\"php\",\"php5\":\"php\",\"php6\":\"php\",\"scala\":\"scala\",\"groovy\":\"groovy\",\"gvy\":\"groovy\",\"gy\":\"groovy\",\"gsh\":\"groovy\",\"go\":\"go\",\"golo\":\"golo\",\"gradle\":\"gradle\",\"xml\":\"xml\",\"xhtml\":\"xhtml\",\"rss\":\"xml\",\"atom\":\"xml\",\"xsl\":\"xml\",\"plist\":\"xml\",\"lasso\":\"lasso\",\"css\":\"css\",\"scss\":\"scss\",\"less\":\"less\",\"styl\":\"stylus\",\"md\":\"markdown\",\"mkdown\":\"markdown\",\"mkd\":\"markdown\",\"adoc\":\"asciidoc\",\"asciidoc\":\"asciidoc\",\"twig\":\"twig\",\"hbs\":\"handlebars\",\"handlebars\":\"handlebars\",\"dust\":\"dust\",\"dst\":\"dust\",\"json\":\"json\",\"nb\":\"mathematica\",\"mma\":\"mathematica\",\"typescript\":\"typescript\",\"ts\":\"typescript\",\"coffeescript\":\"coffeescript\",\"coffee\":\"coffeescript\",\"cson\":\"coffeescript\",\"iced\":\"iced\",\"js\":\"javascript\",\"dart\":\"dart\",\"ls\":\"livescript\",\"livescript\":\"livescript\",\"as\":\"actionscript\",\"hx\":\"haxe\",\"haxe\":\"haxe\",\"vbs\":\"vbscript\",\"vb\":\"vbnet\",\"proto\":\"protobuf\",\"capnp\":\"capnproto\",\"thrift\":\"thrift\",\"lua\":\"lua\",\"delphi\":\"delphi\",\"oxygene\":\"oxygene\",\"java\":\"java\",\"jsp\":\"jsp\",\"jspf\":\"jsp\",\"pde\":\"processing\",\"aj\":\"aspectj\",\"f90\":\"fortran\",\"f95\":\"fortran\",\"irpf90\":\"irpf90\",\"cpp\":\"cpp\",\"c\":\"cpp\",\"cc\":\"cpp\",\"h\":\"cpp\",\"c++\":\"cpp\",\"h++\":\"cpp\",\"hpp\":\"cpp\",\"mm\":\"objectivec\",\"objc\":\"objectivec\",\"vala\":\"vala\",\"cs\":\"csharp\",\"fs\":\"fsharp\",\"ml\":\"ocaml\",\"mli\":\"ocaml\",\"d\":\"d\",\"rsl\":\"rsl\",\"rib\":\"rib\",\"mel\":\"mel\",\"sql\":\"sql\",\"st\":\"smalltalk\",\"lisp\":\"lisp\",\"clj\":\"clojure\",\"scm\":\"scheme\",\"ss\":\"scheme\",\"ini\":\"ini\",\"diff\":\"diff\",\"dos\":\"dos\",\"bat\":\"bat\",\"cmd\":\"cmd\",\"sh\":\"bash\",\"bash\":\"bash\",\"zsh\":\"bash\",\"mk\":\"makefile\",\"mak\":\"makefile\",\"nsis\":\"nsis\",\"nsi\":\"nsis\",\"1c\":\"1c\",\"tex\":\"tex\",\"hs\":\"haskell\",\"elm\":\"elm\",\"erl\":\"erlang\",\"rs\":\"rust\",\"glsl\":\"glsl\",\"applescript\":\"applescript\",\"scpt\":\"applescript\",\"vim\":\"vim\",\"bf\":\"brainfuck\",\"ahk\":\"autohotkey\",\"swift\":\"swift\",\"nc\":\"gcode\",\"v\":\"verilog\",\"xq\":\"xpath\",\"xpath\":\"xpath\",\"log\":\"accesslog\",\"prop\":\"prolog\",\"ceylon\":\"ceylon\",\"scad\":\"openscad\",\"armasm\":\"armasm\",\"au3\":\"autoit\",\"cr\":\"crystal\",\"properties\":\"apache\",\"conf\":\"apache\",\"al\":\"deluge-ng\",\"alf\":\"deluge-ng\",\"ald\":\"deluge-ng\",\"html\":\"html\",\"htm\":\"html\",\"mht\":\"html\",\"xsd\":\"xsd\"}"


    /**
     * UTF-8 is always available, but URLEncoder.encode still declares this exception.
     */
    @Throws(UnsupportedEncodingException::class)
    fun buildQueryParams(criteria: Query): Map<String, String> {
        val queryParams = HashMap<String, String>()

        val sortType = criteria.sortType
        val sortOrder = criteria.sortOrder
        if (sortType != null && sortOrder != null) {
            // Only the exact value "desc" gives descending order. For example, sortType "name"
            // with "desc" gives sort=-name, and any other order gives sort=name.
            val order = if (sortOrder == "desc") "-$sortType" else sortType
            queryParams["sort"] = order
        }

        val searchType = criteria.searchType
        if (searchType != null) {
            // The key becomes search%5Ball%5D once encoded.
            queryParams[URLEncoder.encode("search[all]", "UTF-8")] = searchType
        }

        val filterType = criteria.filterType
        if (filterType != null) {
            val filterValue = criteria.filterValue
            // A null filterValue or a length mismatch skips every filter. If a filter type
            // repeats, the later value overwrites the earlier one.
            if (filterType.size == filterValue?.size) {
                for (i in filterType.indices) {
                    queryParams[URLEncoder.encode("filter[" + filterType[i] + "]", "UTF-8")] =
                        filterValue!![i]
                }
            }
        }

        // A limit of 0 means no paging keys at all, even when offset is nonzero. Any other limit,
        // even a negative one, sends both keys.
        if (criteria.limit != 0) {
            queryParams[URLEncoder.encode("page[offset]", "UTF-8")] =
                criteria.offset.toString()
            queryParams[URLEncoder.encode("page[limit]", "UTF-8")] =
                criteria.limit.toString()
        }

        return queryParams
    }

}
