/*
 * Builds render-ready master, layout and slide protos for one slide index. The superclass first
 * receives the raw inputs. Init then merges the three themes once and applies them in order: the
 * master first, then the layout against the built master, then the slide against both. It then
 * resolves picture URLs on all three builders and overwrites the inherited fields with the built
 * results.
 */
package show.document.model

import Show.Fields
import app.theme.DocumentResolver
import app.theme.ThemeApplier
import com.zoho.show.MasterProtos.Master
import com.zoho.show.SlideProtos.Slide
import com.zoho.show.datahandler.DocumentDataProtos.DocumentDataOrBuilder

class SlideRenderData(master: Master, layout: Slide, slide: Slide, document: DocumentDataOrBuilder, slideIndex: Int) : SlideInfo(
    master.slide,
    layout,
    slide,
    document.doc.slideSetup,
    slideIndex
) {
    override val slideIndex = slideIndex
    init {
        val masterBldr = master.toBuilder()
        val layoutBldr = layout.toBuilder()
        val slideBldr = slide.toBuilder()
        val superSede = DocumentResolver.mergeThemes(master, layout, slide)


        ThemeApplier.applyMasterTheme(masterBldr, document.doc.tableStylesList, document.doc.defTextStylesList, superSede, slideIndex)
        // A master background fill with no type is set to NONE before the master is built for the
        // layout and slide passes.
        if (masterBldr.slide.hasBg() && masterBldr.slide.bg.hasFill() && !masterBldr.slide.bg.fill.hasType()) {
            masterBldr.slideBuilder.bgBuilder.fillBuilder.setType(Fields.FillField.FillType.NONE)
        }
        ThemeApplier.applyMasterSlideTheme(layoutBldr, masterBldr.build(), document.doc.tableStylesList, document.doc.defTextStylesList, superSede, slideIndex)
        ThemeApplier.applySlideTheme(slideBldr, layoutBldr.build(), masterBldr.build(), document.doc.tableStylesList, document.doc.defTextStylesList, superSede, slideIndex)
        DocumentResolver.resolvePictureUrls(document, slideBldr)
        DocumentResolver.resolvePictureUrls(document, masterBldr.slideBuilder)
        DocumentResolver.resolvePictureUrls(document, layoutBldr)
        this.master = masterBldr.slide
        this.layout = layoutBldr.build()
        this.slide = slideBldr.build()
    }

}
