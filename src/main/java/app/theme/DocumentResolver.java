/*
 * Prepares presentation document protos for rendering: it builds the slide ordering, follows slide
 * to layout to master links by id, combines themes down that chain, and rewrites picture
 * references into fetchable URLs. The lookups compare a child's data relId with a parent's data id
 * and return null when nothing matches. Picture resolution starts in resolvePictureUrls, which
 * reads the resource id from the document info JSON and then walks shapes, comment shapes and the
 * background. Shapes recurse through groups, tables and charts, and every picture value ends in
 * rewritePictureUrl, which edits builders in place. indexOfSlideId reads the ordering that
 * buildSlideOrdering writes, so it returns -1 until that ordering has been set.
 */
package app.theme;

import Show.Fields;

import com.google.gson.JsonParser;
import com.zoho.chart.AreaChartProtos;
import com.zoho.chart.AreaChartSeriesProtos;
import com.zoho.chart.Bar3DChartProtos;
import com.zoho.chart.BarChartDetailsProtos;
import com.zoho.chart.BarChartProtos;
import com.zoho.chart.BubbleChartProtos;
import com.zoho.chart.ChartProtos;
import com.zoho.chart.DataMarkerProtos;
import com.zoho.chart.DataPointProtos;
import com.zoho.chart.DoughnutChartProtos;
import com.zoho.chart.Line3DChartProtos;
import com.zoho.chart.LineChartProtos;
import com.zoho.chart.LineChartSeriesProtos;
import com.zoho.chart.Pie3DChartProtos;
import com.zoho.chart.PieChartDetailsProtos;
import com.zoho.chart.PieChartProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.chart.RepresentivePieChartProtos;
import com.zoho.chart.ScatterChartProtos;
import com.zoho.chart.SeriesDetailsProtos;
import com.zoho.comment.CommentDetailProtos;
import com.zoho.comment.CommentListProtos;
import com.zoho.common.RelationshipProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.PictureFillProtos;
import com.zoho.shapes.PictureValueProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.TableCellStyleProtos;
import com.zoho.shapes.TableProtos;
import com.zoho.show.BackgroundProtos;
import com.zoho.show.DocumentProtos;
import com.zoho.show.MasterProtos;
import com.zoho.show.SlideProtos;
import com.zoho.show.datahandler.DocumentDataProtos;
import com.zoho.theme.ThemeSupercedeProtos;
import show.document.model.SlideRenderData;

import java.util.List;

/**
 * Stateless holder of static helpers; every method works only on the protos passed to it.
 */
public class DocumentResolver {

    /**
     * Rebuilds the document's slide ordering from scratch. It takes slide ids in slides-list
     * order, then adds one MasterSlide entry per master relationship. Each MasterSlide receives
     * the key ids of every Layouts entry in list order. With masters M1 and M2 and layout keys L1
     * and L2, both entries list L1 and L2.
     */
    public static void buildSlideOrdering(DocumentDataProtos.DocumentData.Builder documentData) {
        DocumentProtos.Document.SlideOrdering.Builder slideOrder = DocumentProtos.Document.SlideOrdering.newBuilder();
        // Slide ids follow the doc's slides list, so a slide's position in the ordering equals its
        // index in getDoc().getSlidesList() at the time of the call.
        for (int i = 0; i < documentData.getDoc().getSlidesList().size(); i++) {
            slideOrder.addSlideIds(documentData.getDoc().getSlides(i).getId());
        }
        for (RelationshipProtos.Relationship master : documentData.getDoc().getMastersList()) {
            DocumentProtos.Document.SlideOrdering.MasterSlide.Builder masterSlideBuilder = DocumentProtos.Document.SlideOrdering.MasterSlide.newBuilder();
            masterSlideBuilder.setMasterId(master.getId());
            // Layout ids are collected inside the master loop, so the same ids are appended again
            // for each master.
            for (DocumentProtos.Document.Layouts layout : documentData.getDoc().getLayoutsList()) {
                for (RelationshipProtos.Relationship rel : layout.getKeysList()) {
                    masterSlideBuilder.addLayoutIds(rel.getId());
                }

            }
            slideOrder.addMasters(masterSlideBuilder.build());
            // slideOrder is a separate builder, so the doc only sees its content once it is built
            // and set here. The write after the last master holds every entry added so far.
            documentData.getDocBuilder().setSlideOrder(slideOrder.build());
        }
    }

    /**
     * Finds the layout a slide uses by comparing the slide's data relId with each layout's data id
     * in documentData's top-level layouts list. The first match wins, and null is returned when no
     * layout matches.
     */
    public static SlideProtos.Slide findLayoutForSlide(DocumentDataProtos.DocumentDataOrBuilder documentData, SlideProtos.Slide slide) {
        String layoutId = slide.getData().getRelId();
        for (SlideProtos.Slide layout : documentData.getLayoutsList()) {
            String id = layout.getData().getId();
            if (id.equals(layoutId)) {
                return layout;
            }
        }
        return null;
    }

    /**
     * Performs the same relId-to-id lookup one level up: the layout's relId is compared with the
     * data id of each master's embedded slide. It returns the Master wrapper rather than its
     * slide, or null when none matches. The layout argument must be non-null because its data is
     * read first.
     */
    public static MasterProtos.Master findMasterForSlide(DocumentDataProtos.DocumentDataOrBuilder documentData, SlideProtos.Slide layout) {
        String masterId = layout.getData().getRelId();
        for (MasterProtos.Master master : documentData.getMastersList()) {
            String id = master.getSlide().getData().getId();
            if (id.equals(masterId)) {
                return master;
            }
        }
        return null;
    }

    /**
     * index addresses documentData's slides list directly, so an out-of-range index throws. The
     * layout found here is passed straight to findMasterForSlide, which reads it, so the slide's
     * layout must be present in the layouts list.
     */
    public static SlideRenderData createSlideContext(DocumentDataProtos.DocumentDataOrBuilder documentData, int index) {
        SlideProtos.Slide currentSlide = documentData.getSlides(index);

        SlideProtos.Slide layout = findLayoutForSlide(documentData, currentSlide);
        MasterProtos.Master master = findMasterForSlide(documentData, layout);

        // The position handed to SlideRenderData comes from the slide ordering, not from index.
        // For slides [B, A] with ordering [A, B], index 0 yields slide B with ordering position 1.
        return new SlideRenderData(master, layout, currentSlide, documentData, indexOfSlideId(documentData, currentSlide.getData().getId()));
    }

    /**
     * Linear search over the ids in the document's slide ordering. It returns the first matching
     * position, or -1 when the id is absent. It also returns -1 when no ordering has been set,
     * because an unset proto message gives an empty id list.
     */
    public static int indexOfSlideId(DocumentDataProtos.DocumentDataOrBuilder documentData, String id) {
        List<String> ids = documentData.getDoc().getSlideOrder().getSlideIdsList();
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds one effective theme, with the slide taking precedence over the layout and the layout
     * over the master. The slide's theme is copied whole; the layout and then the master fill only
     * those of the four schemes still unset. Example: the slide sets color, the layout sets color
     * and fill, and the master sets all four; the result takes color from the slide, fill from the
     * layout, and background fill and stroke from the master. master and layout must be non-null.
     */
    public static ThemeSupercedeProtos.ThemeSupercede mergeThemes(MasterProtos.Master master, SlideProtos.Slide layout, SlideProtos.Slide slide) {
        ThemeSupercedeProtos.ThemeSupercede.Builder theme = ThemeSupercedeProtos.ThemeSupercede.newBuilder();

        // mergeFrom into an empty builder copies every set field, so this is a plain copy of the
        // slide theme, including fields beyond the four schemes.
        if (slide.getData().hasTheme()) {
            theme.mergeFrom(slide.getData().getTheme());
        }

        // The order of these calls matters: the layout runs before the master, so a scheme set on
        // the layout blocks the master's.
        mergeThemeInto(theme, layout);
        mergeThemeInto(theme, master.getSlide());

        return theme.build();
    }

    /**
     * Copies a scheme only when the builder lacks it and the slide's theme has it, so nothing
     * already set is overwritten. The four schemes are checked independently, and a slide without
     * a theme contributes nothing.
     */
    private static void mergeThemeInto(ThemeSupercedeProtos.ThemeSupercede.Builder theme, SlideProtos.Slide slide) {
        if (slide.getData().hasTheme()) {
            ThemeSupercedeProtos.ThemeSupercede slideTheme = slide.getData().getTheme();

            if (!theme.hasBgFillScheme() && slideTheme.hasBgFillScheme()) {
                theme.setBgFillScheme(slideTheme.getBgFillScheme());
            }
            if (!theme.hasFillScheme() && slideTheme.hasFillScheme()) {
                theme.setFillScheme(slideTheme.getFillScheme());
            }
            if (!theme.hasStrokeScheme() && slideTheme.hasStrokeScheme()) {
                theme.setStrokeScheme(slideTheme.getStrokeScheme());
            }
            if (!theme.hasColorScheme() && slideTheme.hasColorScheme()) {
                theme.setColorScheme(slideTheme.getColorScheme());
            }
        }
    }


    /**
     * Rewrites picture URLs in place inside the slide builder. It covers top-level shapes, shapes
     * attached to comments whose status is not DELETED, and a picture background fill. The picture
     * relationships and the resource id are computed once and passed down to every rewrite.
     */
    public static void resolvePictureUrls(DocumentDataProtos.DocumentDataOrBuilder documentData, SlideProtos.Slide.Builder slide) {
        // For shapes
        List<ShapeObjectProtos.ShapeObject.Builder> shapes = slide.getShapesBuilderList();
        // For images
        List<RelationshipProtos.Relationship> pictures = documentData.getDoc().getPicturesList();

        // docInfo must hold a JSON object with a RESOURCE_ID member. Gson throws on malformed or
        // non-object JSON. A missing member makes get return null, so getAsString then throws
        // NullPointerException before any picture is touched.
        String resourceId = JsonParser.parseString(documentData.getDocInfo()).getAsJsonObject().get("RESOURCE_ID").getAsString();

        for (ShapeObjectProtos.ShapeObject.Builder shape : shapes) {
            resolveShapePictures(shape, pictures, resourceId);
        }

        // For comments
        List<CommentListProtos.CommentList.Builder> commentLists = slide.getCommentListBuilderList();
        for (CommentListProtos.CommentList.Builder commentList : commentLists) {
            List<CommentListProtos.CommentList.CommentHandler.Builder> comments = commentList.getCommentsBuilderList();
            for (CommentListProtos.CommentList.CommentHandler.Builder comment : comments) {
                // Only comments with a complete part are visited. A comment is skipped when its
                // status state is DELETED; one with no status at all is still processed.
                if (comment.hasComplete()) {
                    if (comment.getCompleteBuilder().hasStatus() == false || !comment.getCompleteBuilder().getStatus().getState().equals(CommentDetailProtos.CommentDetail.CommentStatus.CommentModification.DELETED)) {
                        // Comment shapes go through the same recursive resolver as slide shapes,
                        // so groups, tables and charts inside comments are covered too.
                        for (ShapeObjectProtos.ShapeObject.Builder shape : comment.getCompleteBuilder().getDataBuilderList()) {
                            resolveShapePictures(shape, pictures, resourceId);
                        }
                    }
                }
            }
        }

        // For backgrounds
        if (slide.hasBg()) {
            BackgroundProtos.Background.Builder bg = slide.getBgBuilder();
            if (bg.hasFill()) {
                FillProtos.Fill.Builder fill = bg.getFillBuilder();

                // Only a picture background fill is rewritten; backgrounds with any other fill
                // type keep their values.
                if (fill.getType().equals(Fields.FillField.FillType.PICT)) {
                    rewritePictureUrl(pictures, resourceId, fill.getPictBuilder().getValueBuilder());
                }
            }
        }
    }

    /**
     * For each series, resolves the series props, then each data point's props and its marker's
     * props, all through resolvePropertiesPictures. The has-checks skip absent blocks, and empty
     * series or point lists simply do nothing.
     */
    private static void resolveAreaChartPictures(AreaChartProtos.AreaChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<AreaChartSeriesProtos.AreaChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }


    /**
     * Follows the same walk as the area chart, over the bar series type that the flat bar chart
     * also uses.
     */
    private static void resolveBar3DChartPictures(Bar3DChartProtos.Bar3DChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<BarChartDetailsProtos.BarChartDetails.BarChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }


    /**
     * Flat bar charts share the series type and walk of the 3D bar chart: series props, then
     * per-point props and marker props.
     */
    private static void resolveBarChartPictures(BarChartProtos.BarChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<BarChartDetailsProtos.BarChartDetails.BarChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }

    /**
     * Bubble series have their own type but carry the same SeriesDetails, so the walk matches the
     * other charts.
     */
    private static void resolveBubbleChartPictures(BubbleChartProtos.BubbleChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<BubbleChartProtos.BubbleChart.BubbleChartDetails.BubbleChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }

    /**
     * Central check for one Properties block. It rewrites the shape fill when its type is PICT,
     * and the stroke's fill when the stroke has a fill of type PICT. Fills of other types are left
     * unchanged.
     */
    private static void resolvePropertiesPictures(PropertiesProtos.Properties.Builder props, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        if (props.hasFill()) {
            FillProtos.Fill.Builder fill = props.getFillBuilder();
            if (fill.getType() == Fields.FillField.FillType.PICT) {
                rewritePictureUrl(pictures, resourceId, fill.getPictBuilder().getValueBuilder());
            }
        }
        if (props.hasStroke()) {
            // The stroke fill is reached only when the stroke exists and carries its own fill.
            if (props.getStrokeBuilder().hasFill()) {
                FillProtos.Fill.Builder fill = props.getStrokeBuilder().getFillBuilder();
                if (fill.getType() == Fields.FillField.FillType.PICT) {
                    rewritePictureUrl(pictures, resourceId, fill.getPictBuilder().getValueBuilder());
                }
            }
        }
    }

    /**
     * Doughnut charts use the pie series type, so the walk matches the pie charts.
     */
    private static void resolveDoughnutChartPictures(DoughnutChartProtos.DoughnutChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<PieChartDetailsProtos.PieChartDetails.PieChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }

    /**
     * Line series also carry a marker at series level, separate from the per-point markers. Its
     * props are resolved here along with the series details and each data point.
     */
    private static void resolveLine3DChartPictures(Line3DChartProtos.Line3DChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<LineChartSeriesProtos.LineChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            LineChartSeriesProtos.LineChartSeries.Builder seriesBuilder = series.get(i);

            SeriesDetailsProtos.SeriesDetails.Builder details = seriesBuilder.getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }

            // This is the series-level marker; each data point's own marker is handled inside the
            // loop below.
            DataMarkerProtos.DataMarker.Builder marker = seriesBuilder.getMarkerBuilder();
            if (marker.hasProps()) {
                resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
            }

            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder dataPointMarker = dataPoint.getMarkerBuilder();
                    if (dataPointMarker.hasProps()) {
                        resolvePropertiesPictures(dataPointMarker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }

            DataMarkerProtos.DataMarker.Builder markerDetails = seriesBuilder.getMarkerBuilder();
            if (markerDetails.hasProps()) {
                resolvePropertiesPictures(seriesBuilder.getMarkerBuilder().getPropsBuilder(), pictures, resourceId);
            }
        }
    }

    /**
     * Flat line charts walk the same line series as the 3D line chart: details, series marker,
     * then each point's props and marker.
     */
    private static void resolveLineChartPictures(LineChartProtos.LineChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<LineChartSeriesProtos.LineChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            LineChartSeriesProtos.LineChartSeries.Builder seriesBuilder = series.get(i);
            SeriesDetailsProtos.SeriesDetails.Builder details = seriesBuilder.getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            DataMarkerProtos.DataMarker.Builder marker = seriesBuilder.getMarkerBuilder();
            if (marker.hasProps()) {
                resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder dataPointMarker = dataPoint.getMarkerBuilder();
                    if (dataPointMarker.hasProps()) {
                        resolvePropertiesPictures(dataPointMarker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
            DataMarkerProtos.DataMarker.Builder markerDetails = seriesBuilder.getMarkerBuilder();
            if (markerDetails.hasProps()) {
                resolvePropertiesPictures(seriesBuilder.getMarkerBuilder().getPropsBuilder(), pictures, resourceId);
            }
        }
    }

    /**
     * Sets the URL of one picture value according to its type. Types not matched by any branch
     * keep their existing URL.
     */
    private static void rewritePictureUrl(List<RelationshipProtos.Relationship> pictures, String resourceId, PictureValueProtos.PictureValue.Builder picture) {
        // For user-defined pictures, the key comes from the first relationship whose id equals the
        // picture id. When no relationship matches, or the list is empty, the picture id itself is
        // used.
        if (picture.getType().equals(PictureValueProtos.PictureValue.PictureType.USERDEFINED)) {
            String key = null;

            // Find the key for this picture relationship
            for (RelationshipProtos.Relationship picRel : pictures) {
                if (picRel.getId().equals(picture.getId())) {
                    key = picRel.getKey();
                    break;
                }
            }

            if (key == null) {
                key = picture.getId();
            }

            // Both URLs share the same path and query and differ only in their base. For key k1
            // and resource r9 the query is ?id=k1&rid=r9&a_t=IMAGE_VIEW. The key and resource id
            // are concatenated as they are.
            String circUrl = AutoFilterParser.serverUrl + "/show" + AutoFilterParser.showPathSuffix + "?id=" + key + "&rid=" + resourceId + "&a_t=IMAGE_VIEW";
            String browserUrl = AutoFilterParser.browserServerUrl + "/show" + AutoFilterParser.showPathSuffix + "?id=" + key + "&rid=" + resourceId + "&a_t=IMAGE_VIEW";

            // Both URLs are stored as one comma-joined string, browser URL first and server URL
            // second.
            picture.setUrl(browserUrl + "," + circUrl);
        } else if (picture.getType().equals(PictureValueProtos.PictureValue.PictureType.TEXTURE) || picture.getType().equals(PictureValueProtos.PictureValue.PictureType.CLIPART) || picture.getType().equals(PictureValueProtos.PictureValue.PictureType.THEMEBG)) {
            // Built-in picture kinds get the server base prefixed to their relId. Because the URL
            // is rebuilt from relId on every call, running it twice gives the same result.
            picture.setUrl(AutoFilterParser.serverUrl + picture.getRelId());
        } else if (picture.getType().equals(PictureValueProtos.PictureValue.PictureType.EXTERNAL) && picture.getUrl().equals("/show/embedimages/twitterembed.jpg")) {
            picture.setUrl(AutoFilterParser.serverUrl + picture.getUrl());
        }
    }

    /**
     * 3D pie charts use the pie series type and follow the same series, data point and marker
     * walk.
     */
    private static void resolvePie3DChartPictures(Pie3DChartProtos.Pie3DChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<PieChartDetailsProtos.PieChartDetails.PieChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }

    /**
     * Flat pie charts use the same walk as the 3D pie chart.
     */
    private static void resolvePieChartPictures(PieChartProtos.PieChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<PieChartDetailsProtos.PieChartDetails.PieChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }

    /**
     * This chart type uses the pie series type, so the walk matches the pie charts.
     */
    private static void resolveRepresentivePieChartPictures(RepresentivePieChartProtos.RepresentivePieChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<PieChartDetailsProtos.PieChartDetails.PieChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            SeriesDetailsProtos.SeriesDetails.Builder details = series.get(i).getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
        }
    }

    /**
     * Scatter series use the line series type. Details and data points are handled first and the
     * series-level marker last.
     */
    private static void resolveScatterChartPictures(ScatterChartProtos.ScatterChart.Builder chart, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        List<LineChartSeriesProtos.LineChartSeries.Builder> series = chart.getDetailsBuilder().getSeriesBuilderList();
        for (int i = 0; i < series.size(); i++) {
            LineChartSeriesProtos.LineChartSeries.Builder seriesBuilder = series.get(i);
            SeriesDetailsProtos.SeriesDetails.Builder details = seriesBuilder.getDetailsBuilder();
            if (details.hasProps()) {
                resolvePropertiesPictures(details.getPropsBuilder(), pictures, resourceId);
            }
            List<DataPointProtos.DataPoint.Builder> dataPoints = details.getDataPointBuilderList();
            for (int j = 0; j < dataPoints.size(); j++) {
                DataPointProtos.DataPoint.Builder dataPoint = dataPoints.get(j);
                if (dataPoint.hasProps()) {
                    resolvePropertiesPictures(dataPoint.getPropsBuilder(), pictures, resourceId);
                }
                if (dataPoint.hasMarker()) {
                    DataMarkerProtos.DataMarker.Builder marker = dataPoint.getMarkerBuilder();
                    if (marker.hasProps()) {
                        resolvePropertiesPictures(marker.getPropsBuilder(), pictures, resourceId);
                    }
                }
            }
            DataMarkerProtos.DataMarker.Builder marker = seriesBuilder.getMarkerBuilder();
            if (marker.hasProps()) {
                resolvePropertiesPictures(seriesBuilder.getMarkerBuilder().getPropsBuilder(), pictures, resourceId);
            }
        }
    }

    /**
     * Dispatches each chart in the plot area, by its type, to the walker for that type, reading
     * the builder that matches the type. Afterwards it resolves the legend props and the plot
     * area's own props.
     */
    private static void resolveChartObjPictures(ChartProtos.Chart.ChartObj.Builder chartObj, List<RelationshipProtos.Relationship> pictures, String resourceId) {
        PlotAreaProtos.PlotArea.Builder plotArea = chartObj.getPlotAreaBuilder();
        List<PlotAreaProtos.PlotArea.ChartDetails.Builder> chartList = plotArea.getChartBuilderList();

        for (int i = 0; i < chartList.size(); i++) {
            PlotAreaProtos.PlotArea.ChartDetails.Builder chart = chartList.get(i);
            // The type field alone decides which nested builder is read. Types not listed here
            // fall to default and add nothing.
            switch (chart.getType()) {
                case BAR:
                    resolveBarChartPictures(chart.getBarBuilder(), pictures, resourceId);
                    break;
                case BAR3D:
                    resolveBar3DChartPictures(chart.getBar3DBuilder(), pictures, resourceId);
                    break;
                case LINE:
                    resolveLineChartPictures(chart.getLineBuilder(), pictures, resourceId);
                    break;
                case LINE3D:
                    resolveLine3DChartPictures(chart.getLine3DBuilder(), pictures, resourceId);
                    break;
                case AREA:
                    resolveAreaChartPictures(chart.getAreaBuilder(), pictures, resourceId);
                    break;
                case PIE:
                    resolvePieChartPictures(chart.getPieBuilder(), pictures, resourceId);
                    break;
                case PIE3D:
                    resolvePie3DChartPictures(chart.getPie3DBuilder(), pictures, resourceId);
                    break;
                case REPPIE:
                    resolveRepresentivePieChartPictures(chart.getReppieBuilder(), pictures, resourceId);
                    break;
                case DOUGHNUT:
                    resolveDoughnutChartPictures(chart.getDoughnutBuilder(), pictures, resourceId);
                    break;
                case SCATTER:
                    resolveScatterChartPictures(chart.getScatterBuilder(), pictures, resourceId);
                    break;
                case BUBBLE:
                    resolveBubbleChartPictures(chart.getBubbleBuilder(), pictures, resourceId);
                    break;
                default:
                    break;
            }
        }

        // Legend and plot-area props are handled after the series loop, so chart-level fills
        // outside the series are covered too.
        if (chartObj.hasLegend()) {
            ChartProtos.Chart.ChartObj.Legend.Builder legend = chartObj.getLegendBuilder();
            if (legend.hasProps()) {
                resolvePropertiesPictures(legend.getPropsBuilder(), pictures, resourceId);
            }
        }

        if (plotArea.hasProps()) {
            resolvePropertiesPictures(plotArea.getPropsBuilder(), pictures, resourceId);
        }
    }

    /**
     * Resolves the pictures of one shape builder and, through recursion, those of any shapes
     * nested in it. Groups recurse into their children, graphic frames handle table cells and
     * charts, and plain shapes and pictures share the single rewrite at the end.
     */
    public static void resolveShapePictures(ShapeObjectProtos.ShapeObject.Builder shape, List<RelationshipProtos.Relationship> picturesList, String resourceIdValue) {
        ShapeNodeTypeProtos.ShapeNodeType shapeType = shape.getType();
        PictureValueProtos.PictureValue.Builder value;

        // The SHAPE and PICTURE branches set value and break to the shared rewrite at the end.
        // GROUPSHAPE and GRAPHICFRAME do their own rewrites and return, and any other type returns
        // untouched.
        switch (shapeType) {
            case SHAPE:

                // Check if the shape has an image fill, if so we are going to need to set id to URL
                if (shape.getShapeBuilder().getProps().getFill().getType().equals(Fields.FillField.FillType.PICT)) {
                    // value points at the nested builder inside the shape, so the rewrite at the
                    // end edits the shape directly.
                    value = shape.getShapeBuilder().getPropsBuilder().getFillBuilder().getPictBuilder().getValueBuilder();
                } else {
                    return;
                }
                break;
            case PICTURE:
                // A picture shape's value is always passed to the rewrite, whatever its picture
                // type; rewritePictureUrl then decides by type.
                value = shape.getPictureBuilder().getValueBuilder();
                break;
            case GROUPSHAPE:
                // The group's own fill is read through plain getters, which return default
                // instances for unset messages, so a group without props or fill is simply not
                // PICT.
                if (shape.getGroupshape().getProps().getFill().getType().equals(Fields.FillField.FillType.PICT)) {
                    rewritePictureUrl(picturesList, resourceIdValue, shape.getGroupshapeBuilder().getPropsBuilder().getFillBuilder().getPictBuilder().getValueBuilder());
                }
                // Each child is resolved recursively, so groups nested at any depth are covered.
                for (ShapeObjectProtos.ShapeObject.Builder child : shape.getGroupshapeBuilder().getShapesBuilderList()) {
                    resolveShapePictures(child, picturesList, resourceIdValue);
                }
                return;

            case GRAPHICFRAME:
                // Get inner object
                GraphicFrameProtos.GraphicFrame.Builder graphicframe = shape.getGraphicframeBuilder();
                GraphicFrameProtos.GraphicFrame.GraphicObject.Builder graphicObj = graphicframe.getObjBuilder();
                GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType type = graphicObj.getType();

                if (type.equals(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.TABLE)) {
                    // In a table, check if any of the cells have a image fill
                    TableProtos.Table.Builder table = graphicObj.getTableBuilder();
                    int rows = table.getRowCount();
                    // The column count is taken from the table grid and used as the cell bound for
                    // every row.
                    int cols = table.getGrid().getColCount();

                    for (int r = 0; r < rows; r++) {
                        for (int c = 0; c < cols; c++) {
                            // These three checks leave untouched any cell that has no style, no
                            // fill, or a fill that is not a picture.
                            if (table.getRow(r).getCell(c).getProps().hasStyle() && table.getRow(r).getCell(c).getProps().getStyle()
                                .hasFill() && table.getRow(r).getCell(c).getProps().getStyle().getFill().getType().equals(Fields.FillField.FillType.PICT)) {
                                    // getRow and getCell return built messages, so the cell is
                                    // copied into a builder. The changes reach the table only
                                    // through the chain of set calls below, which rebuilds fill,
                                    // style, props, cell and row. Without table.setRow the
                                    // rewritten URL would stay only in the copy.
                                    TableProtos.Table.TableRow.TableCell.Builder cell = table.getRow(r).getCell(c).toBuilder();
                                    PictureFillProtos.PictureFill.Builder pictureFill = cell.getPropsBuilder().getStyleBuilder().getFillBuilder().getPictBuilder();
                                    // A picture fill with no value is skipped, so the fill keeps
                                    // its current content.
                                    if (pictureFill.hasValue()) {
                                        PictureValueProtos.PictureValue.Builder pictureValueBuilder = pictureFill.getValueBuilder();
                                        rewritePictureUrl(picturesList, resourceIdValue, pictureValueBuilder);

                                        // Save the modified picture value back to the cell
                                        pictureFill.setValue(pictureValueBuilder.build());
                                        FillProtos.Fill.Builder fillBuilder = cell.getPropsBuilder().getStyleBuilder().getFillBuilder().setPict(pictureFill.build());
                                        TableCellStyleProtos.TableCellStyle.Builder cellStyleBuilder = cell.getPropsBuilder().getStyleBuilder();
                                        cellStyleBuilder.setFill(fillBuilder.build());
                                        TableProtos.Table.TableRow.TableCell.TableCellProperties.Builder cellPropsBuilder = cell.getPropsBuilder();
                                        cellPropsBuilder.setStyle(cellStyleBuilder.build());
                                        cell.setProps(cellPropsBuilder.build());
                                        TableProtos.Table.TableRow.Builder rowBuilder = table.getRow(r).toBuilder();
                                        rowBuilder.setCell(c, cell.build());
                                        table.setRow(r, rowBuilder.build());
                                    }
                            }
                        }
                    }
                    graphicObj.setTable(table.build());
                } else if (type.equals(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.CHART)) {
                    // Chart-level props are resolved before the chart object's plot area, series
                    // and legend.
                    ChartProtos.Chart.Builder chart = graphicObj.getChartBuilder();
                    if (chart.hasProps()) {
                        resolvePropertiesPictures(chart.getPropsBuilder(), picturesList, resourceIdValue);
                    }
                    resolveChartObjPictures(chart.getObjBuilder(), picturesList, resourceIdValue);
                }

                // Writes the edited graphic object and frame back onto the shape before returning,
                // since this branch skips the shared rewrite below.
                graphicframe.setObj(graphicObj.build());
                shape.setGraphicframe(graphicframe.build());

                return;
            default:
                return;
        }
        // This is the actual URL rewriting, shared by the branches above
        rewritePictureUrl(picturesList, resourceIdValue, value);
    }

}
