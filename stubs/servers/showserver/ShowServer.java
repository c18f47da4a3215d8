// STAND-IN for the presentation document server, which cannot be had here: see the class comment below.
package showserver;

import Show.Fields;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zoho.chart.ChartProtos;
import com.zoho.chart.DataMarkerProtos;
import com.zoho.chart.LineChartSeriesProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.chart.ScatterChartProtos;
import com.zoho.chart.SeriesDetailsProtos;
import com.zoho.common.FontFamilyProtos;
import com.zoho.common.PageSetupProtos;
import com.zoho.common.PageSizeProtos;
import com.zoho.common.RelationshipProtos;
import com.zoho.shapes.ColorMapProtos;
import com.zoho.shapes.CategoryProtos;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.FontProtos;
import com.zoho.shapes.ParaStyleProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.ParagraphProtos;
import com.zoho.shapes.PictureProtos;
import com.zoho.shapes.PictureValueProtos;
import com.zoho.shapes.PortionProtos;
import com.zoho.shapes.ReferenceProtos;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TableCellStyleProtos;
import com.zoho.shapes.TableProtos;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.ThemeReferenceProtos;
import com.zoho.show.DocumentProtos;
import com.zoho.show.MasterProtos;
import com.zoho.show.SlideProtos;
import com.zoho.show.SlideTypeProtos;
import com.zoho.show.TextStyleProtos;
import com.zoho.theme.ColorSchemeProtos;
import com.zoho.theme.FillSchemeProtos;
import com.zoho.theme.FontSchemeProtos;
import com.zoho.theme.StrokeSchemeProtos;
import com.zoho.show.ThemeDefaultProtos;
import com.zoho.theme.ThemeProtos;
import com.zoho.show.datahandler.DocumentDataProtos;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the show (presentation) server that the slides preview reads from; the real one can't be had.
 * It runs in-process on localhost (JDK HttpServer, free port) and holds presentations in memory: each has a
 * name, slides (a title and body text, optionally a table, or a title and a scatter chart; a picture, an ellipse, a group of boxes joined by a line), the tokens that may open it, and whether it is
 * published or trashed. It answers the preview's document endpoints with the document in the protobuf form
 * the app parses (DocumentDataProtos.DocumentData, built here from its own data with the app's classes), and
 * with the error body the app reads (response.error.code: 3401 permission denied, 3852 trashed, 3500 other).
 */
public final class ShowServer {

    /**
     * One slide of a presentation: a title, body text and, if rows is non-empty, a table; or, if points is
     * given, a scatter chart of one series named series, points holding its (x, y) pairs. A numbered slide's
     * body lines are the items of a list numbered 1., 2., ...; a body line begun with a tab is a second-level paragraph. A slide given a picture colour also carries a
     * picture: an image of that colour that the server serves (PNG) at the picture's external URL, or, for an
     * uploaded picture, as the presentation's own image (the image path, by key and resource id, to its readers).
     */
    public static final class SlideContent {
        final String title;
        final String body;
        final List<List<String>> rows;
        final String series;
        final float[][] points;
        boolean numbered;
        java.awt.Color picture;
        boolean uploaded;
        boolean imageDeleted;
        java.awt.Color oval;
        java.awt.Color boxes;

        public SlideContent(String title, String body, List<List<String>> rows) {
            this(title, body, rows, null, null);
        }

        /** A slide of a title and a numbered list, one item a line of items. */
        public static SlideContent numbered(String title, String items) {
            SlideContent content = new SlideContent(title, items, java.util.Collections.emptyList());
            content.numbered = true;
            return content;
        }

        /** This slide with a picture of one colour, lower right. */
        public SlideContent picture(int red, int green, int blue) {
            picture = new java.awt.Color(red, green, blue);
            return this;
        }

        /** This slide with a picture of one colour, lower right, uploaded into the presentation. */
        public SlideContent uploadedPicture(int red, int green, int blue) {
            uploaded = true;
            return picture(red, green, blue);
        }

        /** This slide with an ellipse filled with one colour, lower left. */
        public SlideContent oval(int red, int green, int blue) {
            oval = new java.awt.Color(red, green, blue);
            return this;
        }

        /** This slide with a group, in the middle: two boxes of one colour, a line from the first to the second. */
        public SlideContent boxes(int red, int green, int blue) {
            boxes = new java.awt.Color(red, green, blue);
            return this;
        }

        public SlideContent(String title, String series, float[][] points) {
            this(title, "", java.util.Collections.emptyList(), series, points);
        }

        private SlideContent(String title, String body, List<List<String>> rows, String series, float[][] points) {
            this.title = title;
            this.body = body;
            this.rows = rows;
            this.series = series;
            this.points = points;
        }
    }

    private static final class Presentation {
        final String name;
        final List<SlideContent> slides;
        final List<String> tokens;
        boolean published;
        boolean trashed;

        Presentation(String name, List<SlideContent> slides, List<String> tokens) {
            this.name = name;
            this.slides = slides;
            this.tokens = tokens;
        }
    }

    private final Map<String, Presentation> presentations = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    public synchronized void addPresentation(String rid, String name, List<SlideContent> slides, String... tokens) {
        presentations.put(rid, new Presentation(name, slides, Arrays.asList(tokens)));
    }

    public synchronized void publish(String rid) {
        presentations.get(rid).published = true;
    }

    public synchronized void trash(String rid) {
        presentations.get(rid).trashed = true;
    }

    /** The uploaded image of slide number slide (from 1) is deleted from the store; the slide still names it. */
    public synchronized void deleteImage(String rid, int slide) {
        presentations.get(rid).slides.get(slide - 1).imageDeleted = true;
    }

    /** Paths asked for so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Starts on a free port of the loopback interface; returns the base URL (ends with '/'). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/show/images/", exchange -> {
            try {
                image(exchange);
            } catch (Throwable e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        for (String path : new String[]{"/show/m_image.do", "/show/publicimage.do"}) {
            server.createContext(path, exchange -> {
                try {
                    uploadedImage(exchange);
                } catch (Throwable e) {
                    e.printStackTrace();
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                }
            });
        }
        server.createContext("/show/api/v1/", exchange -> {
            try {
                handle(exchange);
            } catch (Throwable e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        // /show/api/v1/{documents|published}/{rid}/data
        byte[] body;
        int status;
        String type = "application/json";
        synchronized (this) {
            requests.add(path);
            Presentation presentation = parts.length == 7 && "data".equals(parts[6]) ? presentations.get(parts[5]) : null;
            String token = tokenOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (presentation == null) {
                status = 404;
                body = error("3500", "No such presentation");
            } else if (presentation.trashed) {
                status = 410;
                body = error("3852", "The presentation is in the trash");
            } else if ("published".equals(parts[4]) ? !presentation.published : !presentation.tokens.contains(token)) {
                status = 403;
                body = error("3401", "Permission denied");
            } else {
                String images = "http://localhost:" + server.getAddress().getPort() + "/show/images/" + parts[5] + "/";
                DocumentDataProtos.DocumentData document = document(parts[5], presentation, images);
                if (!document.isInitialized()) {
                    throw new IllegalStateException("document of " + parts[5] + " lacks a required field");
                }
                status = 200;
                type = "application/x-protobuf";
                body = document.toByteArray();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** /show/images/{rid}/{slide number}.png: the slide's picture, an image of its colour. */
    private void image(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        java.awt.Color color = null;
        synchronized (this) {
            requests.add(exchange.getRequestURI().getPath());
            Presentation presentation = parts.length == 5 ? presentations.get(parts[3]) : null;
            if (presentation != null && parts[4].matches("[0-9]+\\.png")) {
                int slide = Integer.parseInt(parts[4].substring(0, parts[4].length() - 4)) - 1;
                color = slide >= 0 && slide < presentation.slides.size() && !presentation.slides.get(slide).uploaded ? presentation.slides.get(slide).picture : null;
            }
        }
        png(exchange, color);
    }

    /**
     * /show/m_image.do?id={key}&rid={rid} (with the token of a reader) or /show/publicimage.do?id=..&rid=.. (a
     * published presentation): the uploaded picture whose key is id, an image of its colour.
     */
    private void uploadedImage(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String param : raw == null ? new String[0] : raw.split("&")) {
            String[] pair = param.split("=", 2);
            query.put(pair[0], pair.length == 2 ? java.net.URLDecoder.decode(pair[1], "UTF-8") : "");
        }
        java.awt.Color color = null;
        int status = 404;
        synchronized (this) {
            requests.add(exchange.getRequestURI().getPath() + "?id=" + query.get("id") + "&rid=" + query.get("rid"));
            Presentation presentation = query.get("rid") == null ? null : presentations.get(query.get("rid"));
            boolean published = exchange.getRequestURI().getPath().equals("/show/publicimage.do");
            if (presentation != null && (published ? !presentation.published
                    : !presentation.tokens.contains(tokenOf(exchange.getRequestHeaders().getFirst("Authorization"))))) {
                status = 403;
            } else if (presentation != null && !presentation.trashed) {
                for (int i = 0; i < presentation.slides.size(); i++) {
                    SlideContent slide = presentation.slides.get(i);
                    if (slide.uploaded && !slide.imageDeleted && imageKey(i).equals(query.get("id"))) {
                        color = slide.picture;
                    }
                }
            }
        }
        if (color == null) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        png(exchange, color);
    }

    /** The key an uploaded picture of the slide at index i is kept under. */
    private static String imageKey(int i) {
        return "img" + (i + 1);
    }

    private static void png(HttpExchange exchange, java.awt.Color color) throws IOException {
        if (color == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static String tokenOf(String authorization) {
        String prefix = "Zoho-oauthtoken ";
        return authorization != null && authorization.startsWith(prefix) ? authorization.substring(prefix.length()) : null;
    }

    private static byte[] error(String code, String message) {
        String json = "{\"response\":{\"error\":{\"code\":\"" + code + "\",\"message\":\"" + message + "\"},\"uri\":\"\"}}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static final String TABLE_STYLE_ID = "plain-table";
    private static final float WIDTH = 960f;
    private static final float HEIGHT = 540f;

    /** The document as the preview parses it: one master, one layout, the slides in order. */
    static DocumentDataProtos.DocumentData document(String rid, Presentation presentation, String images) {
        String masterId = rid + "_master";
        String layoutId = rid + "_layout";
        DocumentProtos.Document.Builder doc = DocumentProtos.Document.newBuilder();
        doc.setSlideSetup(PageSetupProtos.PageSetup.newBuilder()
                .setScreenType(PageSetupProtos.PageSetup.ScreenType.SIXTEEN_BY_NINE)
                .setOrient(PageSetupProtos.PageSetup.PageOrientation.LANDSCAPE)
                .setSize(PageSizeProtos.PageSize.newBuilder().setWidth(WIDTH).setHeight(HEIGHT)));
        doc.addMasters(RelationshipProtos.Relationship.newBuilder().setId(masterId));
        doc.addLayouts(DocumentProtos.Document.Layouts.newBuilder()
                .addKeys(RelationshipProtos.Relationship.newBuilder().setId(layoutId)));
        DocumentDataProtos.DocumentData.Builder data = DocumentDataProtos.DocumentData.newBuilder();
        data.addMasters(master(masterId, presentation.name));
        // The layout's title placeholder gives the slides' titles their place.
        ShapeObjectProtos.ShapeObject.Builder layoutTitle = textShape(layoutId + "_title", 60, 40, WIDTH - 120, 80, "Title", 36, false);
        layoutTitle.getShapeBuilder().getNvOPropsBuilder().getNvPropsBuilder().getPlaceHolderBuilder()
                .setType(Fields.ShapeField.PlaceHolderType.TITLE);
        data.addLayouts(slide(layoutId, masterId, SlideTypeProtos.SlideType.LAYOUT).addShapes(layoutTitle));
        for (int i = 0; i < presentation.slides.size(); i++) {
            SlideContent content = presentation.slides.get(i);
            String slideId = rid + "_slide" + (i + 1);
            doc.addSlides(RelationshipProtos.Relationship.newBuilder().setId(slideId));
            SlideProtos.Slide.Builder slide = slide(slideId, layoutId, SlideTypeProtos.SlideType.SLIDE);
            slide.addShapes(title(slideId + "_title", layoutId + "_title", content.title));
            if (content.points != null) {
                slide.addShapes(chart(slideId + "_chart", content.series, content.points));
            } else {
                slide.addShapes(textShape(slideId + "_body", 60, 140, WIDTH - 120, content.rows.isEmpty() ? 340 : 80, content.body, 24, content.numbered));
            }
            if (!content.rows.isEmpty()) {
                slide.addShapes(table(slideId + "_table", content.rows));
            }
            if (content.picture != null && content.uploaded) {
                // An uploaded picture names its relationship; the document's pictures give its key, from which
                // the reader makes the image's address.
                slide.addShapes(picture(slideId + "_picture", PictureValueProtos.PictureValue.PictureType.USERDEFINED, slideId + "_image"));
                doc.addPictures(RelationshipProtos.Relationship.newBuilder().setId(slideId + "_image").setKey(imageKey(i)));
            } else if (content.picture != null) {
                slide.addShapes(picture(slideId + "_picture", PictureValueProtos.PictureValue.PictureType.EXTERNAL, images + (i + 1) + ".png"));
            }
            if (content.oval != null) {
                slide.addShapes(oval(slideId + "_oval", content.oval));
            }
            if (content.boxes != null) {
                slide.addShapes(boxes(slideId + "_boxes", content.boxes));
            }
            data.addSlides(slide);
        }
        // The one table style the tables here name: plain cells (no borders of its own), the first row light blue.
        doc.addTableStyles(DocumentProtos.Document.TableStyleDefinition.newBuilder()
                .setStyle(TableStyleProtos.TableStyle.newBuilder().setId(TABLE_STYLE_ID)
                        .setTable(TableStyleProtos.TableStyle.TablePartStyle.newBuilder()
                                .setCellStyle(TableCellStyleProtos.TableCellStyle.newBuilder().buildPartial()))
                        .setFirstRow(TableStyleProtos.TableStyle.TablePartStyle.newBuilder()
                                .setCellStyle(TableCellStyleProtos.TableCellStyle.newBuilder().setFill(solid(200, 220, 240)).buildPartial()))
                        .buildPartial()));
        data.setDoc(doc);

        data.setDocInfo("{\"DOCUMENT_NAME\":\"" + presentation.name.replace("\"", "\\\"") + "\",\"RESOURCE_ID\":\"" + rid + "\"}");
        return data.buildPartial();
    }

    /** A master with the theme parts a document must carry: names and ids, and the theme's two fonts (major, minor). */
    private static MasterProtos.Master master(String masterId, String name) {
        ThemeProtos.Theme theme = ThemeProtos.Theme.newBuilder()
                .setName(name + " theme")
                .setFontScheme(FontSchemeProtos.FontScheme.newBuilder()
                        .addLatin(font("Lato")).addLatin(font("Roboto")).buildPartial())
                .setColorScheme(ColorSchemeProtos.ColorScheme.newBuilder().setId(masterId + "_colors")
                        // Accent 1, the colour the group's second box names: green; accent 2, the chart's: blue.
                        .setColorStyle(ColorSchemeProtos.ColorScheme.ColorStyle.newBuilder().addAccent1(40).addAccent1(150).addAccent1(60)
                                .addAccent2(31).addAccent2(119).addAccent2(180).buildPartial()).buildPartial())
                .setBgFillScheme(FillSchemeProtos.FillScheme.newBuilder().setId(masterId + "_bgfills").buildPartial())
                // One fill style and one line style, in the colour the shape's reference gives (placeholder colour).
                .setFillScheme(FillSchemeProtos.FillScheme.newBuilder().setId(masterId + "_fills").addFill(placeholderFill()).buildPartial())
                .setStrokeScheme(StrokeSchemeProtos.StrokeScheme.newBuilder()
                        .addStroke(StrokeProtos.Stroke.newBuilder().setWidth(8).setFill(placeholderFill()).buildPartial()).buildPartial())
                .buildPartial();
        return MasterProtos.Master.newBuilder()
                .setThemeInfo(MasterProtos.Master.ThemeInfo.newBuilder().setTheme(theme)
                        .setDefaultValues(ThemeDefaultProtos.ThemeDefault.newBuilder().setBg(0).setFill(0).setStroke(0)
                                .setColorMap(defaultColorMap()).buildPartial()).buildPartial())
                // The master's background, a light cream, is the page of every slide; its mark (a dark green box at the
                // lower right, slide box 900-950 x 500-530) is on every slide.
                .setSlide(slide(masterId, null, SlideTypeProtos.SlideType.MASTER)
                        .setBg(com.zoho.show.BackgroundProtos.Background.newBuilder().setFill(solid(250, 240, 200)))
                        .addShapes(box(masterId + "_mark", 900, 500, 50, 30, solid(20, 90, 40))).buildPartial())
                .setTextStyle(TextStyleProtos.TextStyle.newBuilder().addTitleStyles(paraStyle(36).toBuilder().setLevel(1))
                        .addOtherStyles(paraStyle(24).toBuilder().setLevel(1)).addOtherStyles(characterBulleted(paraStyle(20).toBuilder().setLevel(2))).buildPartial())
                .buildPartial();
    }

    /** A paragraph's style: its text's size (points) and a near-black colour. */
    private static ParaStyleProtos.ParaStyle paraStyle(float size) {
        ParaStyleProtos.ParaStyle.Builder style = ParaStyleProtos.ParaStyle.newBuilder();
        style.getDefPrPropsBuilder().setSize(size).getFillBuilder().setType(Fields.FillField.FillType.SOLID)
                .getSolidBuilder().getColorBuilder().setType(ColorProtos.Color.ColorReference.CUSTOM).addRgb(38).addRgb(38).addRgb(38);
        return style.buildPartial();
    }

    /** A style whose paragraphs carry a character bullet, as a master's second level does. */
    private static ParaStyleProtos.ParaStyle.Builder characterBulleted(ParaStyleProtos.ParaStyle.Builder style) {
        style.getListStyleBuilder().getBulletBuilder().setType(ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType.CHARACTER);
        return style;
    }

    private static FontProtos.Font font(String family) {
        return FontProtos.Font.newBuilder().setFontFamily(FontFamilyProtos.FontFamily.newBuilder().setName(family)).buildPartial();
    }

    /** The usual mapping: backgrounds on the light colours, text on the dark ones. */
    private static ColorMapProtos.ColorMap defaultColorMap() {
        return ColorMapProtos.ColorMap.newBuilder()
                .setBg1(ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT1).setTx1(ColorMapProtos.ColorMap.ColorSchemeIndex.DARK1)
                .setBg2(ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT2).setTx2(ColorMapProtos.ColorMap.ColorSchemeIndex.DARK2)
                .setA1(ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT1).setA2(ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT2)
                .setA3(ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT3).setA4(ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT4)
                .setA5(ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT5).setA6(ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT6)
                .setHlink(ColorMapProtos.ColorMap.ColorSchemeIndex.HLINK)
                .setFollowhlink(ColorMapProtos.ColorMap.ColorSchemeIndex.FOLLOWHLINK)
                .buildPartial();
    }

    private static SlideProtos.Slide.Builder slide(String id, String relId, SlideTypeProtos.SlideType type) {
        SlideProtos.Slide.Builder slide = SlideProtos.Slide.newBuilder();
        slide.getDataBuilder().setId(id).setType(type);
        if (relId != null) {
            slide.getDataBuilder().setRelId(relId);
        }
        return slide;
    }

    private static ShapeObjectProtos.ShapeObject.Builder textShape(String id, float left, float top, float width, float height, String text, float size, boolean numbered) {
        ShapeObjectProtos.ShapeObject.Builder shape = ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        shape.getShapeBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        shape.getShapeBuilder().getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(left).setTop(top);
        shape.getShapeBuilder().getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(width).setHeight(height);
        shape.getShapeBuilder().setTextBody(textBody(text, size, numbered));
        return shape;
    }

    /** A title with no place of its own: it refers to the layout's title placeholder (id layoutTitleId). */
    private static ShapeObjectProtos.ShapeObject.Builder title(String id, String layoutTitleId, String text) {
        ShapeObjectProtos.ShapeObject.Builder shape = textShape(id, 0, 0, 0, 0, text, 36, false);
        shape.getShapeBuilder().getPropsBuilder().clearTransform();
        shape.getShapeBuilder().getNvOPropsBuilder().getNvPropsBuilder().getPlaceHolderBuilder()
                .setType(Fields.ShapeField.PlaceHolderType.TITLE).setRelId(layoutTitleId);
        return shape;
    }

    private static TextBodyProtos.TextBody.Builder textBody(String text, float size, boolean numbered) {
        TextBodyProtos.TextBody.Builder body = TextBodyProtos.TextBody.newBuilder();
        ParaStyleProtos.ParaStyle style = paraStyle(size);
        if (numbered) {
            ParaStyleProtos.ParaStyle.Builder numberedStyle = style.toBuilder();
            numberedStyle.getListStyleBuilder().getBulletBuilder()
                    .setType(ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType.NUMBER)
                    .getNumberBuilder().setType(ParaStyleProtos.ParaStyle.ListStyle.BulletData.NumberedBullet.NumberedBulletType.NUMERIC)
                    .setStartat(1).setSuffix(".");
            style = numberedStyle.buildPartial();
        }
        for (String line : text.split("\n")) {
            // A line begun with a tab is a second-level paragraph.
            body.addParas(ParagraphProtos.Paragraph.newBuilder().setStyle(line.startsWith("\t") ? style.toBuilder().setLevel(2).buildPartial() : style)
                    .addPortions(PortionProtos.Portion.newBuilder().setT(line.trim())));
        }
        return body;
    }

    /** A scatter chart (markers joined by lines) of one series: x values as its categories, y values as its values. */
    private static ShapeObjectProtos.ShapeObject.Builder chart(String id, String series, float[][] points) {
        ChartProtos.Chart.Builder chart = ChartProtos.Chart.newBuilder();
        // The chart names its type, whose field (scatter) holds the series; they are in the theme's accent 2.
        PlotAreaProtos.PlotArea.ChartDetails.Builder details = chart.getObjBuilder().getPlotAreaBuilder().addChartBuilder()
                .setType(Fields.ChartField.ChartType.SCATTER);
        details.getScatterBuilder().setType(ScatterChartProtos.ScatterChart.ScatterType.LINEMARKER);
        LineChartSeriesProtos.LineChartSeries.Builder line = LineChartSeriesProtos.LineChartSeries.newBuilder();
        line.getMarkerBuilder().setType(DataMarkerProtos.DataMarker.DataMarkerType.CIRCLE).getPropsBuilder()
                .setFill(accent2());
        SeriesDetailsProtos.SeriesDetails.Builder seriesDetails = line.getDetailsBuilder();
        seriesDetails.getTxBuilder().getStrRefBuilder().getStrCacheBuilder().addT(series);
        seriesDetails.getCatBuilder().setType(CategoryProtos.Category.ElementType.NUM);
        for (float[] point : points) {
            seriesDetails.getCatBuilder().getNumRefBuilder().addNumCache(point[0]);
            seriesDetails.getValBuilder().getNumRefBuilder().addNumCache(point[1]);
            seriesDetails.addDataPointBuilder();
        }
        seriesDetails.getPropsBuilder().getStrokeBuilder().setWidth(2).setFill(accent2());
        details.getScatterBuilder().getDetailsBuilder().addSeries(line);
        chart.getLayoutBuilder().addChartBuilder();
        chart.getPropsBuilder().setFill(solid(255, 255, 255));
        GraphicFrameProtos.GraphicFrame.Builder frame = GraphicFrameProtos.GraphicFrame.newBuilder();
        frame.getObjBuilder().setType(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.CHART).setChart(chart);
        frame.getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        frame.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(60).setTop(140);
        frame.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(WIDTH - 120).setHeight(360);
        return ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME)
                .setGraphicframe(frame);
    }

    /** A picture at the lower right of the slide: an external one's image at url, an uploaded one's relationship. */
    private static ShapeObjectProtos.ShapeObject.Builder picture(String id, PictureValueProtos.PictureValue.PictureType type, String url) {
        PictureProtos.Picture.Builder picture = PictureProtos.Picture.newBuilder();
        picture.getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        if (type == PictureValueProtos.PictureValue.PictureType.EXTERNAL) {
            picture.getValueBuilder().setType(type).setUrl(url);
        } else {
            picture.getValueBuilder().setType(type).setId(url);
        }
        picture.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(WIDTH - 300).setTop(HEIGHT - 220);
        picture.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(240).setHeight(180);
        return ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.PICTURE)
                .setPicture(picture);
    }

    /**
     * An ellipse (preset geometry) at the lower left of the slide, filled with color and outlined dark blue, both
     * through the shape's style references to the theme's first fill and line styles.
     */
    private static ShapeObjectProtos.ShapeObject.Builder oval(String id, java.awt.Color color) {
        ShapeObjectProtos.ShapeObject.Builder shape = ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        shape.getShapeBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        shape.getShapeBuilder().getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(60).setTop(HEIGHT - 220);
        shape.getShapeBuilder().getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(240).setHeight(180);
        shape.getShapeBuilder().getPropsBuilder().getGeomBuilder().setType(Fields.GeometryField.ShapeGeometryType.PRESET)
                .getPresetBuilder().setType(Fields.GeometryField.PresetShapeGeometry.OVAL);
        ThemeReferenceProtos.ThemeReference.Builder styles = shape.getShapeBuilder().getThemeRefBuilder();
        styles.setFillRef(ReferenceProtos.Reference.newBuilder().setRef(ReferenceProtos.Reference.Ref.THEMEINDEX).setIndex(0)
                .setColor(solid(color.getRed(), color.getGreen(), color.getBlue()).getSolid().getColor()));
        styles.setStrokeRef(ReferenceProtos.Reference.newBuilder().setRef(ReferenceProtos.Reference.Ref.THEMEINDEX).setIndex(0)
                .setColor(solid(20, 40, 140).getSolid().getColor()));
        return shape;
    }

    /**
     * A group (slide box 340-600 x 330-490) of two boxes filled with color, at its upper left (340-440 x 330-390) and
     * lower right (500-600 x 430-490), and a dark line (connector) from the first box's right to the second's top.
     */
    private static ShapeObjectProtos.ShapeObject.Builder boxes(String id, java.awt.Color color) {
        ShapeObjectProtos.ShapeObject.Builder group = ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE);
        ShapeObjectProtos.ShapeObject.GroupShape.Builder shapes = group.getGroupshapeBuilder();
        shapes.getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        // The children's space is the group's own.
        shapes.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(340).setTop(330);
        shapes.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(260).setHeight(160);
        shapes.getPropsBuilder().getTransformBuilder().getChPosBuilder().setLeft(340).setTop(330);
        shapes.getPropsBuilder().getTransformBuilder().getChDimBuilder().setWidth(260).setHeight(160);
        float[][] boxes = {{340, 330}, {500, 430}};
        for (int i = 0; i < boxes.length; i++) {
            FillProtos.Fill.Builder fill = solid(color.getRed(), color.getGreen(), color.getBlue());
            if (i == 1) {
                // The second box is in the theme's accent 1 (the colour map's a1), as decks mostly colour shapes.
                fill.getSolidBuilder().getColorBuilder().clearRgb().setType(ColorProtos.Color.ColorReference.A1);
            }
            shapes.addShapes(box(id + "_" + i, boxes[i][0], boxes[i][1], 100, 60, fill));
        }
        ShapeObjectProtos.ShapeObject.Builder line = ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.CONNECTOR);
        line.getConnectorBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id + "_line");
        line.getConnectorBuilder().getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(440).setTop(360);
        line.getConnectorBuilder().getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(110).setHeight(70);
        line.getConnectorBuilder().getPropsBuilder().getGeomBuilder().setType(Fields.GeometryField.ShapeGeometryType.PRESET)
                .getPresetBuilder().setType(Fields.GeometryField.PresetShapeGeometry.LINE);
        line.getConnectorBuilder().getPropsBuilder().getStrokeBuilder().setWidth(6).setFill(solid(20, 20, 20));
        shapes.addShapes(line);
        return group;
    }

    /** A rectangle filled with fill. */
    private static ShapeObjectProtos.ShapeObject.Builder box(String id, float left, float top, float width, float height, FillProtos.Fill.Builder fill) {
        ShapeObjectProtos.ShapeObject.Builder box = ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        box.getShapeBuilder().getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        box.getShapeBuilder().getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(left).setTop(top);
        box.getShapeBuilder().getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(width).setHeight(height);
        box.getShapeBuilder().getPropsBuilder().getGeomBuilder().setType(Fields.GeometryField.ShapeGeometryType.PRESET)
                .getPresetBuilder().setType(Fields.GeometryField.PresetShapeGeometry.RECT);
        box.getShapeBuilder().getPropsBuilder().setFill(fill);
        return box;
    }

    /** A solid fill of the placeholder colour, which a style reference's colour replaces. */
    private static FillProtos.Fill.Builder placeholderFill() {
        FillProtos.Fill.Builder fill = FillProtos.Fill.newBuilder().setType(Fields.FillField.FillType.SOLID);
        fill.getSolidBuilder().getColorBuilder().setType(ColorProtos.Color.ColorReference.HOLDER);
        return fill;
    }

    /** A solid fill in the theme's accent 2 (the colour map's a2). */
    private static FillProtos.Fill.Builder accent2() {
        FillProtos.Fill.Builder fill = FillProtos.Fill.newBuilder().setType(Fields.FillField.FillType.SOLID);
        fill.getSolidBuilder().getColorBuilder().setType(ColorProtos.Color.ColorReference.A2);
        return fill;
    }

    private static FillProtos.Fill.Builder solid(int red, int green, int blue) {
        FillProtos.Fill.Builder fill = FillProtos.Fill.newBuilder().setType(Fields.FillField.FillType.SOLID);
        fill.getSolidBuilder().getColorBuilder().setType(ColorProtos.Color.ColorReference.CUSTOM).addRgb(red).addRgb(green).addRgb(blue);
        return fill;
    }

    private static ShapeObjectProtos.ShapeObject.Builder table(String id, List<List<String>> rows) {
        int columns = rows.get(0).size();
        float columnWidth = (WIDTH - 120) / columns;
        TableProtos.Table.Builder table = TableProtos.Table.newBuilder();
        for (int c = 0; c < columns; c++) {
            table.getGridBuilder().addCol(TableProtos.Table.TableGrid.GridColumn.newBuilder().setWidth(columnWidth));
        }
        for (int r = 0; r < rows.size(); r++) {
            TableProtos.Table.TableRow.Builder row = TableProtos.Table.TableRow.newBuilder().setHeight(40);
            for (int c = 0; c < columns; c++) {
                row.addCell(TableProtos.Table.TableRow.TableCell.newBuilder()
                        .setId(id + "_" + r + "_" + c)
                        .setTextBody(textBody(rows.get(r).get(c), 18, false)));
            }
            table.addRow(row);
        }
        table.getPropsBuilder().setStyleId(TABLE_STYLE_ID).setFirstRow(true);
        GraphicFrameProtos.GraphicFrame.Builder frame = GraphicFrameProtos.GraphicFrame.newBuilder();
        frame.getObjBuilder().setType(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.TABLE).setTable(table);
        frame.getNvOPropsBuilder().getNvDPropsBuilder().setId(id);
        frame.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(60).setTop(240);
        frame.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(WIDTH - 120).setHeight(40f * rows.size());
        return ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME)
                .setGraphicframe(frame);
    }
}
