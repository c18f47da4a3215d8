// STAND-IN for the spreadsheet server, which cannot be had here: see the class comment below.
package sheetserver;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.UserProfile;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.WorkbookLoader;
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zoho.sheet.action.FetchDataAction;
import com.zoho.sheet.action.UserAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sheet.json.SheetJsonUtils;

/**
 * Stand-in for the spreadsheet server the reader opens documents from (ReaderActivity: LoadWorkbookWebService and the
 * actions after it); the real one can't be had. It runs in-process on localhost (JDK HttpServer, a free port) and holds
 * workbooks: the files named in data.json beside this class (rid -> CSV or XLSX file of this folder), and any a caller
 * adds. A workbook is read by the spreadsheet engine the app carries (CsvWorkbookImporter / WorkbookLoader) when it is
 * first opened and kept for the actions that follow, which the engine answers as it answers the offline reader:
 *   GET  /sheet/getAppVersionInfo.do?mode=android -> {"isSheetNameWithSpecialCharactersReleased": true} (the names
 *        this server's workbooks may carry; no chart script to download).
 *   GET  /sheet/open/{rid}?proxyURL=cookbook&mode=android -> the workbook's first response, {"23": {rid: document}}
 *        (SheetJsonUtils.getInitialResponse: sheet list, styles, active sheet, rows and columns), its document also
 *        holding the document's meta: "24" its name (the file's), "109" 0 (its users read it: the engine opens it
 *        read-only) and "294" 1 when data.json says its users may comment on it ("commentable").
 *   POST /sheet/open/{rid} (form: proxyURL, action and the action's values) -> proxyURL "fetchdata": the engine's
 *        FetchDataAction (cells, selection and view port of the ranges asked for; with the document's discussions of
 *        data.json when the fetch asks for them); "useraction": the engine's
 *        UserAction (find, quick functions, ...); "hjoincollab": {"cid": the document's collaboration id};
 *        "hpostdocloadaction": {} (the server holds no charts to read after the load).
 *   GET  /sheet/api/v2/download/{rid}?format=pdf&method=workbook.download -> the workbook as PDF (the print item's
 *        export, page_settings printType WORKBOOK, no grid lines): each sheet on A4 pages, its cells' text (as the
 *        engine formats it) in rows and columns, 50 rows a page; other formats: 400 (the engine carries no exporter).
 *   GET  /sheet/fetchWMSDomain.do -> 404: there is no messaging server here, so the reader opens no push connection.
 * Every document request needs an Authorization header with an OAuth token (401 without one); an unknown rid
 * answers 404 with {"mt": "ERROR", "mk": "ErrorMsg_Access_Denial"}, the key the reader shows as permission denied.
 */
public final class SheetServer {

    private static final class Document {
        final File file;
        /** The document's discussions: {discussion id: [comment, replies...]}, each entry's sheet by name. */
        final JSONObject discussions;
        /** Whether its users may comment on it. */
        final boolean commentable;
        WorkbookContainer container;

        Document(File file, JSONObject discussions, boolean commentable) {
            this.file = file;
            this.discussions = discussions;
            this.commentable = commentable;
        }
    }

    private final Map<String, Document> documents = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    public SheetServer() throws IOException, JSONException {
        File folder = folder();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(folder, "data.json").toPath()), StandardCharsets.UTF_8));
        JSONObject workbooks = data.getJSONObject("workbooks");
        for (java.util.Iterator<String> rids = workbooks.keys(); rids.hasNext(); ) {
            String rid = rids.next();
            JSONObject workbook = workbooks.getJSONObject(rid);
            documents.put(rid, new Document(new File(folder, workbook.getString("file")), workbook.optJSONObject("discussions"),
                    workbook.optBoolean("commentable")));
        }
    }

    private static File folder() {
        for (String path : new String[]{"stubs/servers/sheetserver", "../stubs/servers/sheetserver"}) {
            if (new File(path, "data.json").exists()) {
                return new File(path);
            }
        }
        throw new IllegalStateException("stubs/servers/sheetserver/data.json not found");
    }

    /** Holds the workbook of file (.csv or .xlsx) under rid. */
    public synchronized void addWorkbook(String rid, File file) {
        documents.put(rid, new Document(file, null, false));
    }

    /** Requests so far, in order: method, path and (for an action) the proxyURL and action, e.g. "POST /sheet/open/r1 fetchdata 902". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Starts on a free port of the loopback interface; returns the base URL (no '/' at the end). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sheet/", exchange -> {
            try {
                handle(exchange);
            } catch (Throwable e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        synchronized (this) {
            requests.add((exchange.getRequestMethod() + " " + path + " " + params.getOrDefault("proxyURL", "") + " "
                    + params.getOrDefault("action", "")).trim());
        }
        if (path.equals("/sheet/getAppVersionInfo.do")) {
            answer(exchange, 200, new JSONObject().put("isSheetNameWithSpecialCharactersReleased", true).toString());
            return;
        }
        boolean download = path.startsWith("/sheet/api/v2/download/");
        if (!path.startsWith("/sheet/open/") && !download) {
            answer(exchange, 404, new JSONObject().put("mt", "ERROR").put("mk", "Error.Internal.Server").toString());
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Zoho-oauthtoken ")) {
            answer(exchange, 401, new JSONObject().put("mt", "ERROR").put("mk", "ErrorMsg_Access_Denial").toString());
            return;
        }
        String rid = path.substring(path.lastIndexOf('/') + 1);
        String proxy = params.getOrDefault("proxyURL", "");
        synchronized (this) {
            Document document = documents.get(rid);
            if (document == null) {
                answer(exchange, 404, new JSONObject().put("mt", "ERROR").put("mk", "ErrorMsg_Access_Denial").toString());
                return;
            }
            if (download) {
                if (!"pdf".equals(params.get("format"))) {
                    answer(exchange, 400, new JSONObject().put("mt", "ERROR").put("mk", "Error.Internal.Server").toString());
                    return;
                }
                if (document.container == null) {
                    document.container = open(rid, document.file);
                }
                byte[] pdf = pdf(document.container.getWorkbook("0").getSheets());
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                exchange.sendResponseHeaders(200, pdf.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(pdf);
                }
                return;
            }
            if (proxy.equals("cookbook")) {
                document.container = open(rid, document.file);
                JSONObject first = new JSONObject(SheetJsonUtils.getInitialResponse(document.container, document.container.getWorkbook("0").getSheets()));
                String name = document.file.getName();
                first.getJSONObject("23").getJSONObject(rid).put("24", name.substring(0, name.lastIndexOf('.')))
                        .put("109", 0).put("294", document.commentable ? 1 : 0);
                answer(exchange, 200, first.toString());
                return;
            }
            if (document.container == null) {
                document.container = open(rid, document.file);
            }
            // The action's values as the engine takes them (the offline reader hands it RequestParameters' JSON).
            net.sf.json.JSONObject request = new net.sf.json.JSONObject();
            for (Map.Entry<String, String> param : params.entrySet()) {
                request.put(param.getKey(), param.getValue());
            }
            switch (proxy) {
                case "fetchdata":
                    answer(exchange, 200, withDiscussions(document, rid, params.get("meta"),
                            FetchDataAction.execute(document.container, request.toString())));
                    break;
                case "useraction":
                    answer(exchange, 200, UserAction.execute(document.container, request.toString()));
                    break;
                case "hjoincollab":
                    answer(exchange, 200, new JSONObject().put("cid", "collab-" + rid).toString());
                    break;
                case "hpostdocloadaction":
                    answer(exchange, 200, "{}");
                    break;
                default:
                    answer(exchange, 400, new JSONObject().put("mt", "ERROR").put("mk", "Error.Internal.Server").toString());
            }
        }
    }

    /**
     * The fetch's answer with the document's discussions in its document ("246") when the fetch's document meta asks
     * for them (bit 8192 of "23", the bit the reader's DeferredFetchWebService adds for a discussion fetch); each
     * entry names its sheet by the engine's sheet id.
     */
    private static String withDiscussions(Document document, String rid, String meta, String answer) throws Exception {
        if (document.discussions == null || meta == null || (new JSONObject(meta).optLong("23") & 8192) == 0) {
            return answer;
        }
        JSONObject discussions = new JSONObject(document.discussions.toString());
        Workbook workbook = document.container.getWorkbook("0");
        for (java.util.Iterator<String> ids = discussions.keys(); ids.hasNext(); ) {
            org.json.JSONArray thread = discussions.getJSONArray(ids.next());
            for (int i = 0; i < thread.length(); i++) {
                JSONObject entry = thread.getJSONObject(i);
                entry.put("sheetId", workbook.getSheetByName((String) entry.remove("sheet")).getSheetId());
            }
        }
        JSONObject response = new JSONObject(answer);
        response.getJSONObject("23").getJSONObject(rid).put("246", discussions);
        return response.toString();
    }

    /** Reads the file into a new container of the engine, as the offline reader reads a file on the device. */
    private static WorkbookContainer open(String rid, File file) throws Exception {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String base = name.substring(0, name.lastIndexOf('.'));
        UserProfile.UserProfileBuilder builder = UserProfile.builder();
        builder.zuid = "0";
        builder.user = builder.zuid;
        builder.permissionType = UserProfile.PermissionType.READ;
        builder.accessType = UserProfile.AccessType.AUTH;
        UserProfile profile = new UserProfile(builder);
        profile.addTab("01");
        WorkbookContainer container = new WorkbookContainer(rid, base, "0", file.getParent(), extension, profile, null);
        if (extension.equals("csv") || extension.equals("tsv")) {
            CsvWorkbookImporter importer = new CsvWorkbookImporter(container, extension);
            importer.importCsv(file.getParent(), base, extension, null);
        } else {
            WorkbookLoader loader = new WorkbookLoader();
            try (InputStream in = new FileInputStream(file)) {
                loader.setOverrideStream(in);
                loader.openWorkbook(container, null, false);
            }
        }
        return container;
    }

    /** The sheets' cells as a PDF: A4 pages in Helvetica, 50 rows and up to 5 columns of 110 points a page. */
    private static byte[] pdf(Sheet2[] sheets) {
        List<StringBuilder> pages = new ArrayList<>();
        for (Sheet2 sheet : sheets) {
            int first = pages.size();
            for (Row row : sheet.getRows()) {
                for (Cell cell : row == null ? List.<Cell>of() : row.getCells()) {
                    String text = cell == null ? null : cell.getContent();
                    if (text == null || text.isEmpty() || cell.getColumnIndex() >= 5) {
                        continue;
                    }
                    write(pages, first, cell.getRowIndex(), cell.getColumnIndex(), text);
                }
            }
            if (pages.size() == first) {
                pages.add(new StringBuilder());
            }
        }
        return pdf(pages);
    }

    /** [text] on [pages] at row [row] (50 rows a page, from page [first]) and column [column] (110 points a column). */
    public static void write(List<StringBuilder> pages, int first, int row, int column, String text) {
        int page = first + row / 50;
        while (pages.size() <= page) {
            pages.add(new StringBuilder());
        }
        pages.get(page).append(String.format("BT /F1 10 Tf %d %d Td (%s) Tj ET\n", 40 + 110 * column,
                800 - 15 * (row % 50), text.replaceAll("[\\\\()]", "\\\\$0").replaceAll("[^\\x20-\\xff]", "?")));
    }

    /** The [pages] that [write] wrote as a PDF: A4 pages in Helvetica. */
    public static byte[] pdf(List<StringBuilder> pages) {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (StringBuilder content : pages) {
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "endstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
