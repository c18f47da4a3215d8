/*
 * Base holder for a slide's master, layout, slide, page setup and index; every field is nullable,
 * and slideIndex is open so subclasses can override it.
 */
package show.document.model

import com.zoho.common.PageSetupProtos.PageSetup
import com.zoho.show.SlideProtos.Slide

open class SlideInfo(
    var master: Slide?,
    var layout: Slide?,
    var slide: Slide?,
    val slideSize: PageSetup?,
    open val slideIndex: Int?
)
