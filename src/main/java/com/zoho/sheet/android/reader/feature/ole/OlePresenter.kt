/*
 * Keeps a sheet's images, charts and buttons drawn as views above the grid and in step with it.
 * initViews creates one container over the grid. initializeImageHolders then fills it with one,
 * two or four Quadrant objects, one per freeze-pane region. Each image goes whole into the
 * quadrant its range falls in, or is split across several, and every chart goes into the last
 * quadrant. Grid scroll, zoom, resize and model events are routed to the quadrants, with scroll
 * offsets first measured per quadrant and then applied by doScroll. Taps are hit-tested against
 * quadrant bounds, and the tapped object is kept in lastClickedObject and mirrored into
 * gridMetaData.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import binding.BR
import com.google.android.material.snackbar.Snackbar
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.ole.customview.OleView
import com.zoho.sheet.android.reader.feature.ole.customview.OleViewsContainer
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory

/**
 * Owns the quadrant list and passes each change to the quadrants and to its listener lists.
 * initViews must run before any method that touches quadrants, insertedimgs or oleViewsContainer,
 * because reading an unset lateinit property throws UninitializedPropertyAccessException.
 */
@ReaderViewScope
open class OlePresenter(owner: LifecycleOwner, val olePresenterModel: OlePresenterModel) : ZSBaseView<OlePresenterModel>(owner, olePresenterModel) {

	/**
	 * Supplies the header sizes used to offset touches and container margins, and receives
	 * lastClickedObject so the grid sees the same selection.
	 */
	lateinit var gridMetaData: GridMetaDataImpl

	lateinit var activity: AppCompatActivity

	lateinit var context: Context

	lateinit var findMode: FindMode

	lateinit var editMode: EditMode

	lateinit var rangeSelectorMode: RangeSelectorMode

	lateinit var multiSelectionMode: MultiSelectionMode

	/**
	 * Position i holds the Quadrant built with id i, because initializeImageHolders adds them in
	 * id order. Code indexes this list directly by quadrant id and by the id lists returned from
	 * OleUtil.
	 */
	lateinit var quadrants: MutableList<Quadrant>

	/**
	 * Set at the end of initializeImageHolders. Until then container size changes are ignored. It
	 * also limits the freeze-pane snackbar to the first build.
	 */
	var presenterInitialized = false

	@BindView(resId = R.id.sheetLayout)
	lateinit var sheetLayout: ViewGroup

    @BindView(resId = R.id.gridview_layout)
	lateinit var gridViewLayout: GridViewLayout

	lateinit var gridViewPresenter: GridViewPresenter

	lateinit var oleViewsContainer: OleViewsContainer

	/**
	 * Notified after the quadrants have handled each button, chart and image event, and on single
	 * taps.
	 */
	val oleEventListeners: ArrayList<OleEventListener> = ArrayList()
	/**
	 * Each gets onInit at the end of every initializeImageHolders call, so also after a
	 * freeze-pane rebuild.
	 */
	val initListeners: ArrayList<OleInitListener> = ArrayList()
	/**
	 * Each returns whether the moved image was selected, and the answer from the last listener
	 * decides whether onImageMovedOrResized selects it again.
	 */
	val imageMovedOrResizedListeners: ArrayList<OleImageMovedOrResizedListener> =
		ArrayList()

	/**
	 * Called before the last quadrant applies a chart move or resize.
	 */
	val chartResizedOrMovedListeners: ArrayList<OleChartResizedOrMovedListener> =
		ArrayList()

	/**
	 * Told of every intercepted touch, including ignored ones. When the touch was inside the grid
	 * area, they get the header-adjusted coordinates.
	 */
	val oleTouchListeners: ArrayList<OleTouchListener> = ArrayList()

	/**
	 * Names of images for which the next onImageInserted only refreshes details instead of adding
	 * views. It is created in initViews.
	 */
	var insertedimgs: MutableList<String>? = null

	/**
	 * Object selected by the latest tap or by setChartSelected or setImageSelected, or null when
	 * nothing is selected.
	 */
	var lastClickedObject: OleObject? = null

	/**
	 * Reused to build the onScale log line, cleared with setLength(0) before each use.
	 */
	var buffer = StringBuffer()

	/**
	 * Counts constructions across all instances in the shared TESTVAL, which only feeds this log
	 * line.
	 */
	init {
		TESTVAL++
        ZSLogger.LOGD("OlePresenter", " constructor called $TESTVAL")
	}

	override fun init() {
		super.init()
	}

	/**
	 * Marks the tapped object as selected in every quadrant, so each piece of a split image shows
	 * it. It then hides the selection box handles and repaints the grid before telling listeners.
	 * When nothing was tapped, the handles are shown again and null is returned, so the result
	 * always equals lastClickedObject.
	 */
	fun addCurrentSelectionOnSingleTap(singletapup: Boolean): OleObject? {
		if( lastClickedObject != null) {
            for (quadrant in quadrants) {
                quadrant.addSelection(lastClickedObject)
            }
			gridViewPresenter.mainSelectionBox.setHandleDirection(View.GONE)
			gridViewPresenter.updateGridPaint();
			for (listener in oleEventListeners) {
				listener.onSingleTap(singletapup, lastClickedObject)
			}
			return lastClickedObject
		}else {
			gridViewPresenter.mainSelectionBox.setHandleDirection(View.VISIBLE)
		}
		return null
	}

	/**
	 * Keeps overlays aligned with the grid: each of the three scroll callbacks re-measures and
	 * applies quadrant scroll from the current sheet's viewport boundaries. Those boundaries must
	 * exist, or the !! throws.
	 */
	fun attachOleScrollListener(gridViewManager: GridViewManager) {
		gridViewPresenter.addGridScrollListener(object: GridViewPresenter.GridViewPresenterCallbacks(){
            override fun scrollToCell() {
				syncOleScroll(
						olePresenterModel.currentSheet?.viewportBoundaries!!)
            }

            override fun scrollToSelectionBox() {
				syncOleScroll(
						olePresenterModel.currentSheet?.viewportBoundaries!!)
            }

            override fun scrollToSelectionBoxEnd() {
				syncOleScroll(
						olePresenterModel.currentSheet?.viewportBoundaries!!)
            }

        })
		gridViewManager.eventListener.add(object: GridViewManager.GridViewManagerEvent(){
			override fun updateSelectionEvent(rng: Range<Any>?, sheetId: String?) {
				super.updateSelectionEvent(rng, sheetId)
				// A null range means the grid dropped its selection. The sheet's stored OLE
				// selection and the visual one are both cleared, and the cell handles come back.
				if ((rng == null)) {
					val sheet = olePresenterModel.workbook.getSheet(sheetId)
					sheet?.activeInfo?.selectedOleObject = null
					removeCurrentSelectionIfAny()
					gridViewPresenter.mainSelectionBox.setHandleDirection(View.VISIBLE)
				}
			}
		})
	}

	/**
	 * Applies the offsets last stored by measureScrollCol and measureScrollRow to every quadrant.
	 * Call it after those, as syncOleScroll does.
	 */
	fun doScroll() {
		ZSLogger.LOGD(TAG, "doScroll called ")
		val length: Int = quadrants.size
		for (i in 0 until length) {
			quadrants.get(i)!!.doScroll()
		}
	}

	/**
	 * Creates the quadrant list, the inserted-name list and the container, so it must run before
	 * initializeImageHolders and the event handlers.
	 */
	open fun initViews() {
		context = activity.applicationContext
		quadrants = ArrayList<Quadrant>()
		insertedimgs = ArrayList<String>()
		oleViewsContainer = OleViewsContainer(activity)
		// The container is added to the grid layout in a posted task, so it is attached only after
		// the current message finishes. Its layout params, z and listener are set right away.
		gridViewLayout.post {
            gridViewLayout.addView(oleViewsContainer)
        }
		oleViewsContainer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		// The raised z and bringToFront keep the overlays drawn above the grid's own children.
		oleViewsContainer.z = 48f
		oleViewsContainer.bringToFront()
		oleViewsContainer.containerListener = (object : OleViewsContainer.OleContainerListener() {
            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                super.onSizeChanged(w, h, oldw, oldh)
                // Before the first build there are no quadrants to adjust, so the change is
                // ignored.
                if (presenterInitialized) {
                    ZSLogger.LOGD("OleViewsContainer", "onSizeChanged <-------- START -------->")
                    // Children positions are saved in one pass over all quadrants and restored in
                    // a second pass. The quadrants are then resized to the current freeze-pane
                    // width and height.
                    for (quadrant in quadrants) {
                        quadrant.saveXYOfChildren()
                    }
                    for (quadrant in quadrants) {
                        quadrant.restoreXYOfChildren()
                    }
                    OleUtil.setQuadrantSizeAndPosition(
						gridViewLayout!!.freezePaneWidth,
						gridViewLayout!!.freezePaneHeight,
						olePresenterModel!!.freezedPane,
						oleViewsContainer!!, quadrants
                    )
                    ZSLogger.LOGD("OleViewsContainer", "onSizeChanged <-------- END -------->")
                }
            }
        })
	}

	/**
	 * Rebuilds every overlay from scratch for the current freeze state. Old quadrants and views
	 * are dropped, and new quadrants are made, sized and scrolled. Images, charts, RTL mirroring
	 * and the init listeners follow in that order. Either list may be null, in which case that
	 * kind of object is skipped.
	 */
	fun initializeImageHolders(imglist: List<Image>?, chartlist: List<ChartData>?) {
		ZSLogger.LOGD("OlePresenter", "initializeImageHolders called " + imglist?.size)
        quadrants.clear()
        oleViewsContainer.removeAllViews()
        oleViewsContainer.z = 48f
        oleViewsContainer.bringToFront()
        setContainerMargins()
        gridViewLayout!!.freezePaneWidth
        gridViewLayout!!.freezePaneHeight
		// COLUMN_FREEZED and ROW_FREEZED both give two quadrants with ids 0 and 1.
		// ROW_COLUMN_FREEZED gives four, with ids 0 to 3, and any other value gives one. Ids match
		// list positions, which later indexing depends on.
		if (olePresenterModel!!.freezedPane == ZSheetConstants.COLUMN_FREEZED) {
            val cells = Quadrant(activity!!, 0)
            val freezecells = Quadrant(activity!!, 1)
            quadrants.add(cells)
            quadrants.add(freezecells)
		} else if (olePresenterModel!!.freezedPane == ZSheetConstants.ROW_FREEZED) {
            val cells = Quadrant(activity!!, 0)
            val freezecells = Quadrant(activity!!, 1)
            quadrants.add(cells)
            quadrants.add(freezecells)
		} else if (olePresenterModel!!.freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {
            val topLeftFreeze = Quadrant(activity!!, 0)
            val topCells = Quadrant(activity!!, 1)
            val leftCells = Quadrant(activity!!, 2)
            val bottomCells = Quadrant(activity!!, 3)
            quadrants.add(topLeftFreeze)
            quadrants.add(topCells)
            quadrants.add(leftCells)
            quadrants.add(bottomCells)
        } else {
            val cells = Quadrant(activity!!, 0)
            quadrants.add(cells)
        }
        // Every quadrant shares the same model, grid layout, metadata and resource id.
        for (quadrant in quadrants) {
            quadrant.viewModel = olePresenterModel
            quadrant.gridViewLayout = gridViewLayout
            quadrant.gridMetaData = gridMetaData
            quadrant.resourceId = olePresenterModel!!.rid
        }
        // Sizes and positions are set before the views are added, so each quadrant view enters the
        // container already placed.
        OleUtil.setQuadrantSizeAndPosition(
			gridViewLayout!!.freezePaneWidth,
			gridViewLayout!!.freezePaneHeight,
			olePresenterModel!!.freezedPane,
			oleViewsContainer!!, quadrants
        )
        for (quadrant in quadrants) {
            val layout = quadrant.view
            oleViewsContainer!!.addView(layout)
            // A new quadrant starts at the sheet's current scroll, converted for its region by
            // getScrolledValuesOfQuadrant. Index 0 is the horizontal offset and index 1 the
            // vertical one, and every branch of that method returns both.
            val scrollValues = getScrolledValuesOfQuadrant(quadrant.quadrantId)
            if (scrollValues.size != 0) {
                quadrant.measureScrollCol(scrollValues[0])
                quadrant.measureScrollRow(scrollValues[1])
                quadrant.doScroll()
            }
        }
		val sheet = olePresenterModel.currentSheet
		if ( imglist != null) {
            // An image whose range lies in one quadrant is added there whole, with that quadrant
            // id. Otherwise OleUtil.splitImage cuts it into pieces whose order matches the
            // quadrant id list, and each piece goes into its own quadrant. If splitting returns
            // null, the image is left out.
            for (img in imglist) {
                val toAddIn = OleUtil.getIntersectingQuadrants(olePresenterModel.workbook, sheet!!,
                        img.getRange(sheet)!!, olePresenterModel!!.freezedPane)
                img.setSplitQuadrants(toAddIn)
				if (toAddIn!!.size == 1) {
                    img.setQuadrantId(toAddIn[0])
                    quadrants[toAddIn[0]].addImage(img)
				}else {
					ZSLogger.LOGD(TAG, "initializeImageHolders no. of intersectingQuadrants " + toAddIn.size)
					val splitImages = OleUtil.splitImage(GridUtils.isDeviceRtl(activity!!),  olePresenterModel!!.freezedPane,
							olePresenterModel!!.currentSheet!!, img, quadrants,
                            *toAddIn)
					if (splitImages != null) {
						ZSLogger.LOGD(TAG, "initializeImageHolders ${splitImages.size}")
                        // Each new view is handed the list of views created so far for this image,
                        // itself included.
                        val imgViews = ArrayList<OleView>()
						for(i in toAddIn.indices) {
							val view = quadrants[toAddIn[i]].addImage(splitImages!![i])
							imgViews.add(view)
							view.addNeighbors(imgViews)
						}
					} else {
						ZSLogger.LOGD(TAG, "initializeImageHolders SPLIT IMAGE NULL --> Image not added " + img.getName())
					}
				}
            }
        }
		// All charts are placed in the quadrant returned by OleUtil.getLastQuadrant, whatever
		// cells they cover.
		if ( chartlist != null) {
            val lastQuadrant = OleUtil.getLastQuadrant(olePresenterModel!!.freezedPane, quadrants)
            for (data in chartlist!!) {
               lastQuadrant!!.addChart(data)
            }
        }
		// The notice about charts under frozen panes shows only on the first build, and only when
		// freezedPane is nonzero.
		if (!presenterInitialized && olePresenterModel!!.freezedPane != 0) {
			ZSFactory.getSnackbar(gridViewPresenter.sheetLayout, context.resources.getString(R.string.charts_visibilty_in_freeze_pane_message),
					Snackbar.LENGTH_SHORT, null, 0).show()
		}
		// The container is mirrored with scaleX -1 when the sheet or the device is right to left.
		// It is set back to 1 only if it was mirrored, so a later build undoes an earlier flip.
		val sheetRtl: Boolean = olePresenterModel.workbook.getActiveSheet()?.isRtl() == true
		if (sheetRtl == true ||  GridUtils.isDeviceRtl(context)) {
			oleViewsContainer.scaleX = -1f
		} else {
			if (oleViewsContainer.scaleX == -1f) {
				oleViewsContainer.scaleX = 1f
			}
		}
		// Marked before the listeners run, so a listener already sees the presenter as
		// initialized.
		presenterInitialized = true
		for (listener in initListeners) {
			listener.onInit()
		}
	}

	/**
	 * Stores a horizontal offset for each listed quadrant. Ids at or past the list size are
	 * skipped; for example, with one quadrant, ids 0 and 1 update only quadrant 0.
	 */
	fun measureScrollCol(scrollx: Float, vararg ids: Int) {
		if (ids.size == 0) Exception("Measure called but quadrant unspecified")
		for(i in ids.indices) {
			if(ids[i] < quadrants.size) {
                quadrants[ids[i]].measureScrollCol(scrollx)
			}
		}
	}

	/**
	 * Vertical counterpart of measureScrollCol, with the same skipping of out-of-range ids.
	 */
	fun measureScrollRow(scrolly: Float, vararg ids: Int) {
		if (ids.size == 0) Exception("Measure called but quadrant unspecified")
		for(i in ids.indices) {
			if(ids[i] < quadrants.size) {
                quadrants[ids[i]].measureScrollRow(scrolly)
			}
		}
	}

	/**
	 * A button may sit in any quadrant, so each one is asked to remove the id.
	 */
	fun onButtonDeleted(buttonId: String) {
		for (quadrant in quadrants) {
            quadrant.removeButton(buttonId)
        }
		for (listener in oleEventListeners) {
			listener.onButtonDeleted(buttonId)
		}
	}

	fun onButtonModified(button: Button) {
		for (quadrant in quadrants) {
            quadrant.onButtonModified(button)
        }
		for (listener in oleEventListeners) {
			listener.onButtonModified(button)
		}
	}

	/**
	 * Charts live only in the last quadrant, so chart events update just that one. The !! throws
	 * if OleUtil.getLastQuadrant returns null.
	 */
	fun onChartDeleted(sheetId: String?, chartId: String) {
        OleUtil.getLastQuadrant(olePresenterModel!!.freezedPane, quadrants)!!.removeChart(chartId)
		for (listener in oleEventListeners) {
			listener.onChartDeleted(sheetId, chartId)
		}
	}

	fun onChartEdited(sheetId: String?, data: Array<String>) {
        OleUtil.getLastQuadrant(olePresenterModel!!.freezedPane, quadrants)!!.onChartEdited(data)
		for (listener in oleEventListeners) {
			listener.onChartEdited(sheetId, data)
		}
	}

	fun onChartInserted(sheetId: String?, data: ChartData?) {
        OleUtil.getLastQuadrant(olePresenterModel!!.freezedPane, quadrants)!!.addChart(data)
		for (listener in oleEventListeners) {
			listener.onChartInserted(sheetId, data)
		}
	}

	/**
	 * Position and size are applied first with the flag false, then the rest of the chart's
	 * changes.
	 */
	fun onChartModified(sheetId: String?, data: ChartData) {
        val lastQuadrant = OleUtil.getLastQuadrant(olePresenterModel!!.freezedPane, quadrants)!!
        lastQuadrant.onChartResizeAndMove(data, false)
        lastQuadrant.onChartModified(data)
		for (listener in oleEventListeners) {
			listener.onChartModified(sheetId, data)
		}
	}

	/**
	 * Listeners are told before the last quadrant updates the chart view.
	 */
	open fun onChartResizedOrMoved(sheetId: String?, data: ChartData, type: Boolean, isfromApp: Boolean) {
		for (listener in chartResizedOrMovedListeners) {
			listener.onChartResizedOrMoved(sheetId, data, type, isfromApp)
		}
        OleUtil.getLastQuadrant(olePresenterModel!!.freezedPane, quadrants)!!.onChartResizeAndMove(data, type)
	}

	/**
	 * Rebuilds everything after the freeze panes change. Split flags on the sheet's images are
	 * cleared first, so each image is placed and split again for the new quadrant layout. With no
	 * current sheet, the container is simply left empty.
	 */
	fun onFreezePaneAction() {
        quadrants.clear()
        oleViewsContainer!!.removeAllViews()
        val sheet = olePresenterModel!!.currentSheet
		if ( sheet != null) {
            val images = sheet.images
            if (images != null) {
                for (image in images) {
                    image?.isSplit = false
                }
            }
            initializeImageHolders(sheet.images, sheet.chartList)
        }
	}

	/**
	 * A split image has a piece in several quadrants, so every quadrant is asked to remove the id.
	 */
	fun onImageDeleted(imageId: Int) {
        ZSLogger.LOGD(TAG, "onImageDeleted $imageId")
		for (quadrant in quadrants) {
            quadrant.removeImage(imageId)
        }
		for (listener in oleEventListeners) {
			listener.onImageDeleted(imageId)
		}
	}

	/**
	 * For a name found in insertedimgs, the name is removed from that list and each quadrant only
	 * updates the matching image's details, so no new view is made. Any other image is placed as
	 * in initializeImageHolders: whole in its single quadrant, or split across several.
	 */
	fun onImageInserted(image: Image) {

		ZSLogger.LOGD(TAG, "onImageInserted inserted imgs contain name " + image.getName())
		val insertedImgs = insertedimgs!!
		if (insertedImgs.contains(image.getName())) {
            insertedImgs.remove(image.getName())
			for(quadrant in quadrants) {
				quadrant.updateImageDetails(image)
			}
		}else {
            ZSLogger.LOGD(TAG, "onImageInserted " + image.getName())
            val sheet = olePresenterModel.currentSheet

            val toAddIn = OleUtil.getIntersectingQuadrants(olePresenterModel.workbook,
                    sheet!!, image.getRange(sheet)!!, olePresenterModel!!.freezedPane)

            image.setSplitQuadrants(toAddIn)

            when(toAddIn!!.size) {
                1 -> {
                    image.setQuadrantId(toAddIn[0])
                    quadrants[toAddIn[0]].addImage(image)
                }
                else -> {
                    val splitImages = OleUtil.splitImage(GridUtils.isDeviceRtl(activity!!),  olePresenterModel!!.freezedPane,
                            olePresenterModel!!.currentSheet!!, image, quadrants,
                            *toAddIn
                    )
                    if(splitImages != null){
                        val imgViews = ArrayList<OleView>()
                        for(i in toAddIn.indices) {
                            val view = quadrants[toAddIn[i]].addImage(splitImages!![i])
                            imgViews.add(view)
                            view.addNeighbors(imgViews)
                        }
                    }else {
                        ZSLogger.LOGD(TAG, "onImageInserted SPLIT IMAGE NULL --> Image not added " + image.getName())
                    }
                }
            }
        }
	}

	/**
	 * Moves an image's views from the quadrants its old range covered to those its new range
	 * covers. It then loads pieces now in view, restores selection and notifies listeners. A
	 * resize that changes neither the size nor the row or column offset returns before anything
	 * happens, so listeners are not told.
	 */
	fun onImageMovedOrResized(from: Image, to: Image, resized: Boolean) {
		if(resized) {
            if (from.getHeight() == to.getHeight() && from.getWidth() == to.getWidth() &&
				    from.getRowDiff() == to.getRowDiff() && from.getColDiff() == to.getColDiff()) {
                return
            }
        }
		ZSLogger.LOGD(TAG, "onImageMovedOrResized from quadrant id ${from.qudrantId} ")

		// Each listener reports whether the image was selected, and each answer overwrites the
		// previous one.
		var wasSelected = false
		for(listener in imageMovedOrResizedListeners) {
			wasSelected = listener.onImageMovedOrResized(from, to, resized)
		}

		ZSLogger.LOGD(TAG, "onImageMovedOrResized wasSelected : $wasSelected")

		val freezedPane = olePresenterModel.freezedPane
		val sheet = olePresenterModel!!.currentSheet

		val intersectingQuadrantsFROM = OleUtil.getIntersectingQuadrants(olePresenterModel.workbook, sheet!!,
				from.getRange(sheet)!!, freezedPane)

        val intersectingQuadrantsTO = OleUtil.getIntersectingQuadrants(olePresenterModel.workbook, sheet,
                to.getRange(sheet)!!, freezedPane)

        to.setSplitQuadrants(intersectingQuadrantsTO)

        // First case: both ranges lie in one quadrant each. If it is the same quadrant, that
        // quadrant updates the view in place; otherwise the view is removed from the old quadrant
        // and added to the new one.
        if(intersectingQuadrantsFROM!!.size == intersectingQuadrantsTO!!.size && intersectingQuadrantsFROM.size == 1) {
			ZSLogger.LOGD(TAG, "onImageMovedOrResized "  + from.getWidth() + " " + from.getHeight() + " " +
					to.getWidth() + " " + to.getHeight())
			to.setQuadrantId(to.getSplitQuadrants()!![0])
			if(intersectingQuadrantsFROM[0] == intersectingQuadrantsTO[0]) {
                quadrants[intersectingQuadrantsFROM[0]].onImageMovedOrResized(sheet, from, to, resized)
			}else {
                quadrants[intersectingQuadrantsFROM[0]].removeImage(from.sheetImageId)
                quadrants[intersectingQuadrantsTO[0]].addImage(to)
			}
		}else {
			// Otherwise the old pieces are removed from every quadrant the old range touched. The
			// new image is then split across its quadrants or, if it now fits one, added whole.
			for(i in intersectingQuadrantsFROM.indices) {
                quadrants!![intersectingQuadrantsFROM[i]].removeImage(from.getSheetImageId())
            }
			ZSLogger.LOGD(TAG, "onImageMovedOrResized splitting images " + intersectingQuadrantsTO.size)
            if (intersectingQuadrantsTO.size > 1) {
                val splitImages = OleUtil.splitImage(GridUtils.isDeviceRtl(activity!!), olePresenterModel!!.freezedPane,
                        olePresenterModel!!.currentSheet!!, to, quadrants!!,
                        *intersectingQuadrantsTO
                )
                if (splitImages != null) {
                    val imgViews = ArrayList<OleView>()
                    for (i in intersectingQuadrantsTO.indices) {
                        val view = quadrants!![intersectingQuadrantsTO[i]].addImage(splitImages!![i])
                        imgViews.add(view)
                        view.addNeighbors(imgViews)
                    }
                }
            }else {
                ZSLogger.LOGD(TAG, "onImageMovedOrResized adding image in ${intersectingQuadrantsTO[0]} ${to.isSplit}")
                quadrants[intersectingQuadrantsTO[0]].addImage(to)
            }
        }
        // Each target quadrant's view is loaded if it is not yet loaded and the image intersects
        // that quadrant's current viewport range, so off-screen pieces stay unloaded. After the
        // loop, view holds the view from the last target quadrant.
        var view : OleView?= null
        for(i in intersectingQuadrantsTO.indices) {
            view =  quadrants!![intersectingQuadrantsTO[i]].getViewforObject(to)
            if(!view!!.isLoaded!!.value!!) {
                val range = OleUtil.getViewportRange(olePresenterModel.workbook, sheet, olePresenterModel!!.freezedPane, intersectingQuadrantsTO[i])
                val startRow = range!!.startRow
                val startCol = range.startCol
                val endRow = range.endRow
                val endCol = range.endCol
				if (OleUtil.isIntersects(olePresenterModel.currentSheet, to as OleObject, startRow, startCol, endRow, endCol)) {
					view.loadOleObject(false)
                }
            }
        }
		// A previously selected image is selected again in every quadrant it now covers, skipping
		// views that already have focus.
		if(wasSelected) {
			val splitQuadrants = to.getSplitQuadrants()
			view = null
			if (splitQuadrants != null) {
				for( i in splitQuadrants) {
					view = quadrants[i].getViewforObject(to)
					if(!view!!.focused) {
                        view!!.addSelection()
                    }
				}
			}
		}
		// Listeners get the new image and the last view looked up above.
		for(listener in imageMovedOrResizedListeners) {
			listener.afterImageMovedOrResized(to, view!!)
		}
		ZSLogger.LOGD(TAG, "onImageMovedOrResized called " + to.qudrantId + " " + to.isSplit + " "
				+ to.getSplitQuadrants()!![0])
	}

	/**
	 * A replace is a delete of the old id followed by an insert of the new image, so the
	 * insertedimgs rule of onImageInserted also applies.
	 */
	fun onImageReplaced(from: Image, to: Image) {
		ZSLogger.LOGD(TAG, "onImageReplaced called " + from.getUrl() + "to url = " + to.getUrl())
		onImageDeleted(from.getSheetImageId())
		onImageInserted(to)
		for (listener in oleEventListeners) {
			listener.onImageReplaced(from, to)
		}
	}

	/**
	 * Hit-tests a touch against the overlays and returns the object hit, or null. Nothing is
	 * tested while edit, find, range selector or multi selection mode is visible; each of those
	 * cases returns null. Outside those modes, any earlier selection is cleared first, so a tap on
	 * empty cells deselects.
	 */
	fun onInterceptTouchEvent(touchX: Float, touchY: Float, singletapup: Boolean): OleObject? {
        var x = touchX
        var y = touchY
		var oleObject: OleObject? = null
		if (!editMode.isVisible) {
			if (!findMode.isVisible) {
				if (!rangeSelectorMode.isVisible) {
					if (!multiSelectionMode.isVisible) {
                        removeCurrentSelectionIfAny()
                        if (!(x < gridViewPresenter.rowLayoutWidth || y < gridViewPresenter.colLayoutHeight)) {
							// Touch coordinates are moved into the container's space, which starts
							// after the headers. For example, a touch at (150, 90) with a 50 wide
							// row header and a 30 high column header becomes (100, 60). A quadrant
							// view at (0, 0) sized 400 by 300 contains it and receives (100, 60)
							// as its local point.
							x = x - gridMetaData!!.getRowHeaderWidth()
							y = y - gridMetaData!!.getColHeaderHeight()
							for (quadrant in quadrants) {
								val child = quadrant.view!!
								val cx = child.x
								val cy = child.y
								val cw = child.measuredWidth + cx
								val ch = child.measuredHeight + cy
								// The comparisons are strict, so a touch exactly on a quadrant's
								// edge misses it. The first quadrant containing the point wins.
								if (x > cx && y > cy && x < cw && y < ch) {
									oleObject = quadrant.dispatchTouchEvent(x - cx, y - cy)
                                    lastClickedObject = oleObject
									gridMetaData.lastClickedObject = lastClickedObject
									ZSLogger.LOGD(TAG, "onInterceptTouchEvent found quadrant " +
											"${lastClickedObject} ${quadrant.quadrantId} x = $x, y = $y, cs = $cw, cy${cy}, cs${cw}, ct${ch}")
                                    break
                                }
                            }
							// The result is replaced by the return of
							// addCurrentSelectionOnSingleTap, which is lastClickedObject after the
							// loop. If no quadrant contained the point, it is still null from the
							// clearing above.
							oleObject = addCurrentSelectionOnSingleTap(singletapup)
						}else {
							gridViewPresenter.mainSelectionBox.setHandleDirection(View.VISIBLE)
							ZSLogger.LOGD("OlePresenter", "onInterceptTouchEvent do nothing headers was selected returning null")
						}
					} else {
						ZSLogger.LOGD("OlePresenter", "onInterceptTouchEvent do nothing in edit mode returning null")
					}
				} else {
					ZSLogger.LOGD("OlePresenter", "onInterceptTouchEvent do nothing in edit mode returning null")
				}
			} else {
				ZSLogger.LOGD("OlePresenter", "onInterceptTouchEvent do nothing in edit mode returning null")
			}
		} else {
			ZSLogger.LOGD("OlePresenter", "onInterceptTouchEvent do nothing in edit mode returning null")
		}
		// Listeners are called in every case, with oleObject null when the touch was ignored.
		for (listener in oleTouchListeners) {
			listener.onInterceptTouchEvent(x, y, singletapup, oleObject)
		}
		return oleObject
	}

	/**
	 * Reacts only to oleAttribute changes, where the pair carries an image and its loaded bitmap.
	 * The bitmap goes to that image's view in the quadrant named by the image's quadrant id. Ids
	 * below zero or past the list are ignored, and so is a missing view.
	 */
	override fun onPropertyChanged(sender: Observable, propId: Int) {
		when (propId) {
            BR.oleAttribute -> {
            run {
                val data: Pair<Image, Bitmap?>? = olePresenterModel.oleAttribute
                if (data != null) {
                    val bitmap = data.second
                    val image = data.first
                    val quadrantId = image.qudrantId
                    if (quadrantId >= 0 && quadrants.size > quadrantId) {
                        var view = quadrants[quadrantId].getViewforObject(image)
                        view?.onBitmapLoadedFromGraphite(bitmap)
                    }
                }
            }
            }
        }
	}

	/**
	 * Recomputes the margins and quadrant sizes for the new zoom before each quadrant rescales its
	 * own views, then logs which quadrants were scaled.
	 */
	fun onScale(sheet: Sheet, zoomvalue: Float) {
        setContainerMargins()
        OleUtil.setQuadrantSizeAndPosition(
			gridViewLayout!!.freezePaneWidth,
			gridViewLayout!!.freezePaneHeight,
			olePresenterModel!!.freezedPane,
			oleViewsContainer!!, quadrants
        )
        buffer.setLength(0)
        buffer.append(" scale value ").append(zoomvalue).append(" quadrants : ")
        for (quadrant in quadrants) {
            quadrant.onScale(sheet, zoomvalue)
            buffer.append(quadrant.quadrantId).append(", ")
        }
        ZSLogger.LOGD(TAG, "onScale $buffer")
	}

	/**
	 * Nothing happens when there is no current sheet.
	 */
	fun onScrollStopped() {
		for (quadrant in quadrants) {
			olePresenterModel.currentSheet?.let { quadrant.onScrollStopped(it) }
		}
	}

	/**
	 * Clears the selection in every quadrant so all pieces of a split image lose it, then nulls it
	 * here and in gridMetaData.
	 */
	fun removeCurrentSelectionIfAny() {
		if( lastClickedObject != null) {
            for (quadrant in quadrants) {
                quadrant.removeSelection(lastClickedObject)
            }
            lastClickedObject = null
            gridMetaData.lastClickedObject = lastClickedObject
        }
	}

	/**
	 * Marks every view showing the chart as selected and makes its data the current selection. If
	 * no quadrant has the chart, the previous lastClickedObject is returned unchanged.
	 */
	fun setChartSelected(chartId: String): OleObject? {
		for (quadrant in quadrants) {
			val view = quadrant.findViewByChartId(chartId)
			if( view != null) {
				view.addSelection()
                lastClickedObject = view.getData()
				gridMetaData.lastClickedObject = lastClickedObject
			}
		}
		return lastClickedObject
	}

	/**
	 * Places the container below the column headers and beside the row headers. In left to right
	 * layouts the start margin equals the row header width; for a right to left sheet or device
	 * that width moves to the end margin. For example, a 60 wide row header and a 25 high column
	 * header give start 60 and top 25, or end 60 and top 25 in RTL.
	 */
	fun setContainerMargins() {
        val params =
                (oleViewsContainer!!.layoutParams) as RelativeLayout.LayoutParams?
		params!!.marginStart = (gridMetaData.getRowHeaderWidth()).toInt()
		val rtl: Boolean = olePresenterModel.workbook.getActiveSheet()?.isRtl() == true
		if (rtl || GridUtils.isDeviceRtl(activity)) {
			params.marginStart = 0
			params.marginEnd = (gridMetaData.getRowHeaderWidth()).toInt()
		} else {
			params.marginStart = (gridMetaData.getRowHeaderWidth()).toInt()
			params.marginEnd = 0
		}
        params.topMargin = gridMetaData.getColHeaderHeight().toInt()
        oleViewsContainer!!.layoutParams = params
	}

	/**
	 * Image counterpart of setChartSelected. A split image is selected in each quadrant holding a
	 * piece, and lastClickedObject becomes the data of the last view found.
	 */
	fun setImageSelected(id: Int): OleObject? {
		for (quadrant in quadrants) {
			val view = quadrant.findViewByImageId(id)
			if( view != null) {
				view.addSelection()
                lastClickedObject = view.getData()
				gridMetaData.lastClickedObject = lastClickedObject
			}
		}
		return lastClickedObject
	}

	/**
	 * Shows an indefinite snackbar on the activity_main view, with a dismiss label and an empty
	 * action.
	 */
	fun showOleObjectError() {
		val coordinatorLayout = activity.findViewById<View>(R.id.activity_main)
		val snackbar = ZSFactory.getSnackbar(coordinatorLayout,
				R.string.Spreadsheet_IsContainsChartImageButton,
				R.string.dismiss_label,
				{ }, Snackbar.LENGTH_INDEFINITE)
        if (!snackbar.isShown()) {
            snackbar.show()
        }
	}

	/**
	 * Converts the sheet's viewport scroll into per-quadrant offsets and applies them with
	 * doScroll. Frozen regions use the freeze scroll as is, while scrolling regions first subtract
	 * the grid's minimum scroll. Each value is passed to GridUtils.multiplyFactor with the sheet
	 * zoom, or with 1.2 when there is no current sheet.
	 */
	fun syncOleScroll(viewportBoundaries: ViewportBoundaries) {
		ZSLogger.LOGD("SheetDetails", "syncOleScroll olescroll synced ")
		// With four quadrants, rows of 0 and 1 share the vertical freeze scroll, and rows of 2 and
		// 3 get the rest. Columns of 0 and 2 share the horizontal freeze scroll, and columns of 1
		// and 3 get the rest. With verticalScroll 500 and minVerticalScroll 200, quadrants 2 and 3
		// get 300 before scaling.
		if (olePresenterModel!!.freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED) {
			var scroll = viewportBoundaries.verticalFreezeScroll
            measureScrollRow(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0, 1)
			scroll = viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll
            measureScrollRow(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 2, 3)
			scroll = viewportBoundaries.horizontalFreezeScroll
            measureScrollCol(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0, 2)
			scroll = viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll
            measureScrollCol(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 1, 3)
		} else if (olePresenterModel!!.freezedPane == ZSheetConstants.ROW_FREEZED) {
			var scroll = viewportBoundaries.verticalFreezeScroll
            measureScrollRow(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0)
			scroll = viewportBoundaries.verticalScroll - gridViewPresenter.minVerticalScroll
            measureScrollRow(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 1)
			scroll = viewportBoundaries.horizontalScroll
            measureScrollCol(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0, 1)
		} else if (olePresenterModel!!.freezedPane == ZSheetConstants.COLUMN_FREEZED) {
			var scroll = viewportBoundaries.horizontalFreezeScroll
            measureScrollCol(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0)
			scroll = viewportBoundaries.horizontalScroll - gridViewPresenter.minHorizontalScroll
            measureScrollCol(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 1)
			scroll = viewportBoundaries.verticalScroll
            measureScrollRow(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0, 1)
		} else {
			var scroll = viewportBoundaries.verticalScroll
            measureScrollRow(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0)
			scroll = viewportBoundaries.horizontalScroll
            measureScrollCol(GridUtils.multiplyFactor(scroll, olePresenterModel.currentSheet?.zoom ?: 1.2f), 0)
		}
		doScroll()
	}

	/**
	 * Shows the selection box handles again, and writes the state only when it differs.
	 */
	fun toggleSelectionBoxOnOleDelete() {
		if (gridViewLayout.mainSelectionBox.handleDirection != View.VISIBLE) {
            gridViewLayout.mainSelectionBox.handleDirection = View.VISIBLE
		}
	}

	/**
	 * Applies the same alpha value to every quadrant.
	 */
	fun toggleVisibleViewsTranslucency(alpha: Int) {
		ZSLogger.LOGD("OlePresenter", "toggle visible views : $alpha")
		for(quadrant in quadrants) {
			quadrant.transparency = alpha
		}
	}

	/**
	 * Returns the horizontal (index 0) and vertical (index 1) scroll a quadrant should start at,
	 * using the same split of freeze and main scroll as syncOleScroll. A missing sheet or missing
	 * boundaries read as 0. For example, with ROW_FREEZED, quadrant 0 gets the vertical freeze
	 * scroll while quadrant 1 gets verticalScroll minus minVerticalScroll, and both get the full
	 * horizontal scroll.
	 */
	fun getScrolledValuesOfQuadrant(quadrant: Int): FloatArray {
		val horizontalFreezeScroll = olePresenterModel.currentSheet?.getViewportBoundaries()?.horizontalFreezeScroll ?: 0f
		val verticalFreezeScroll = olePresenterModel.currentSheet?.getViewportBoundaries()?.verticalFreezeScroll ?: 0f
		val horizontalScroll = olePresenterModel.currentSheet?.getViewportBoundaries()?.horizontalScroll ?: 0f
		val verticalScroll = olePresenterModel.currentSheet?.getViewportBoundaries()?.verticalScroll ?: 0f
		return when {
			olePresenterModel?.freezedPane == ZSheetConstants.COLUMN_FREEZED -> {
				val values = FloatArray(2)
				if (quadrant == 0) {
					values[0] = GridUtils.multiplyFactor(horizontalFreezeScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					values[1] = GridUtils.multiplyFactor(verticalScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
				} else {
					// Here the minimum horizontal scroll comes from GridViewHelper for the current
					// sheet rather than from gridViewPresenter. The !! requires a current sheet.
					val minxScroll = horizontalScroll - GridViewHelper.getMinHorizontalScroll(olePresenterModel.currentSheet!!, gridMetaData)
					values[0] = GridUtils.multiplyFactor(minxScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					values[1] = GridUtils.multiplyFactor(verticalScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
				}
				values
			}
			olePresenterModel?.freezedPane == ZSheetConstants.ROW_FREEZED -> {
				val values = FloatArray(2)
				if (quadrant == 0) {
					values[0] = GridUtils.multiplyFactor(horizontalScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					values[1] = GridUtils.multiplyFactor(verticalFreezeScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
				} else {
					values[0] = GridUtils.multiplyFactor(horizontalScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					val minyScroll = verticalScroll - gridViewPresenter.minVerticalScroll
					values[1] = GridUtils.multiplyFactor(minyScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
				}
				values
			}
			olePresenterModel?.freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED -> {
				val values = FloatArray(2)
				when {
					quadrant == 0 -> {
						values[0] = GridUtils.multiplyFactor(horizontalFreezeScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
						values[1] = GridUtils.multiplyFactor(verticalFreezeScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					}
					quadrant == 1 -> {
						val minxScroll = horizontalScroll - gridViewPresenter.minHorizontalScroll
						values[0] = GridUtils.multiplyFactor(minxScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
						values[1] = GridUtils.multiplyFactor(verticalFreezeScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					}
					quadrant == 2 -> {
						values[0] = GridUtils.multiplyFactor(horizontalFreezeScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
						val minyScroll = verticalScroll - gridViewPresenter.minVerticalScroll
						values[1] = GridUtils.multiplyFactor(minyScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					}
					else -> {
						val minxScroll = horizontalScroll - gridViewPresenter.minHorizontalScroll
						values[0] = GridUtils.multiplyFactor(minxScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
						val minyScroll = verticalScroll - gridViewPresenter.minVerticalScroll
						values[1] = GridUtils.multiplyFactor(minyScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
					}
				}
				values
			}
			else -> {
				val values = FloatArray(2)
				values[0] = GridUtils.multiplyFactor(horizontalScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
				values[1] = GridUtils.multiplyFactor(verticalScroll, olePresenterModel.currentSheet?.zoom ?: 1.2f)
				values
			}
		}
	}

	/**
	 * Shared by all instances: the log tag, the construction counter and fixed values for charts,
	 * drag labels and transparency.
	 */
	companion object {
		val TAG: String = OlePresenter::class.java.simpleName
		var TESTVAL: Int = 0
		const val CHARTS_ACTION: Int = 3
		const val SELECTED_VIEW_CONTAINER: String = "SELECTED_VIEW_CONTAINER"
		const val OLE_OPAQUE_VALUE: Int = 255
		const val OLE_TRANSLUCENT_VALUE: Int = 25
		const val OLE_VIEW_DRAG_LABEL: String = "dragging_ole_view"
		const val OLE_COPY_VIEW: String = "OLE_COPY"
	}
}
