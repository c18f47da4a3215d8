/*
 * Pairs a DocumentData with a position, leaving every inherited SlideInfo field null.
 */
package show.document.model

import com.zoho.show.datahandler.DocumentDataProtos.DocumentData

class DocumentSlideData(var documentData: DocumentData, var position: Int) : SlideInfo(null, null, null, null,null)
