package driveserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * STAND-IN: a small working replacement of the drive API that the drive kit (com.zoho.teamdrive.sdk client)
 * talks to. It is not the real service. It keeps, in memory, one signed-in user, the organization and team
 * of that user, the user's private space ("My Folders"), team folders, folders and files, and the permissions (shares) and links made on them,
 * and answers JSON:API documents computed from that data under /api/v1:
 * GET {type}/{id}, GET {type}/{id}/{relation}, POST {type} (one or a list), PATCH {type}/{id},
 * DELETE {type}/{id}, and copy (POST files/{folder}/copy) and move (PATCH files) of files. A link made with a password
 * keeps it: reading that link with a link cookie answers R901 until the password is posted (POST password, a form
 * with linkId and password; a wrong one answers R222), which gives the psk cookie the link is then read with. Start it with {@code new DriveServer(0).start()} (or `java DriveServer.java PORT`),
 * and point the kit's base URL (OauthHelper.transformUrl) at {@link #baseUrl()}.
 */
public class DriveServer {
    private final HttpServer server;
    private static final AtomicLong ids = new AtomicLong(1000); // unique across servers: the kit keeps files in its database
    /** When the last file was made: each later file is at least a millisecond newer, so that "newest first" has one order. */
    private long lastModified;
    /** type -> id -> attributes */
    private final Map<String, Map<String, JsonObject>> data = new LinkedHashMap<>();
    public final String userId;
    public final String orgId;
    public final String teamId;
    /** The user's own space ("My Folders"). */
    public final String privateSpaceId;
    /** File contents served by the download server (HTTPS, started when the first file gets content). */
    private final Map<String, byte[]> contents = new LinkedHashMap<>();
    private HttpsServer downloads;
    private SSLContext downloadSsl;
    private KeyStore secureStore;
    /** External links are published under this host; the kit looks a link of a ".local" host up at its own base URL. */
    public static final String PUBLIC_HOST = "drive.local";
    /** Password-protected links: link id -> the psk cookie value given once the link's password was entered. */
    private final Map<String, String> passwordCookies = new LinkedHashMap<>();

    public DriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/", this::handle);
        userId = "u" + ids.incrementAndGet();
        orgId = "o" + ids.incrementAndGet();
        teamId = orgId;
        put("users", userId, obj("zuid", userId, "emailId", "me@example.test", "displayName", "Me", "preferredTeamId", teamId, "edition", "TEAM", "roleId", 1));
        put("organization", orgId, obj("name", "Example Org", "organizationType", 2, "isPreferred", true, "isLastViewed", true, "isCurrentUserAdmin", true, "roleId", 1, "parentId", userId));
        put("teams", teamId, obj("name", "Example Org", "isPreferred", true, "roleId", 1, "parentId", userId));
        put("settings", teamId, obj("allowExternalSharing", true));
        // the plan allows links outside the team as far as the team's settings do
        put("license", "l" + orgId, obj("resourceId", orgId, "status", 1, "planType", 3, "displayPlanType", "Team", "displayStatus", "Active", "allowedExternalLinkCreation", -1,
                "capabilities", obj("canBrowseTeamFolders", true, "canCreateTeamFolders", true,
                        "canShareLinkExternally", table("settings").get(teamId).get("allowExternalSharing").getAsBoolean())));
        privateSpaceId = "p" + userId;
        JsonObject listView = obj("layout", "list", "sortBy", "name", "sortOrder", "asc", "filteredBy", "all");
        put("privatespace", privateSpaceId, obj("zuid", userId, "isUnreadMyspace", false, "unreadCountMyspace", 0, "viewPref", listView,
                "filesViewPref", listView, "incomingfilesViewPref", listView, "outgoingfilesViewPref", listView, "trashedfilesViewPref", listView));
    }

    public DriveServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        if (downloads != null) downloads.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- data ----

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private Map<String, JsonObject> table(String type) {
        return data.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private synchronized void put(String type, String id, JsonObject attributes) {
        table(type).put(id, attributes);
    }

    public synchronized String addTeamFolder(String name) {
        String id = "w" + ids.incrementAndGet();
        put("workspaces", id, obj("name", name, "parentId", teamId, "resourceId", id, "roleId", 3, "isPartof", true, "status", 1,
                "isOrgTeamFolder", false, "isPublicWithinTeam", true, "isDefault", false, "isBuiltIn", false, "isUnread", false,
                "isCurrentUserAdmin", true, "isShareAllowed", true));
        return id;
    }

    /** A file or folder under parentId (a team folder, the private space or a folder); its team folder or space is kept as libraryId. */
    public synchronized String addFile(String parentId, String name, boolean folder) {
        return addFile("f" + ids.incrementAndGet(), parentId, name, folder);
    }

    /** The same under a given id (a file another server names, such as a search result's document id). */
    public synchronized String addFile(String id, String parentId, String name, boolean folder) {
        String library = table("workspaces").containsKey(parentId) || table("privatespace").containsKey(parentId) ? parentId : str(table("files").get(parentId), "libraryId");
        int dot = name.lastIndexOf('.');
        lastModified = Math.max(System.currentTimeMillis(), lastModified + 1);
        put("files", id, obj("name", name, "parentId", parentId, "libraryId", library, "isFolder", folder,
                "type", folder ? "folder" : "file", "extn", folder || dot < 0 ? "" : name.substring(dot + 1), "status", 1,
                "permalink", baseUrl() + "/file/" + id, "modifiedTimeInMillisecond", lastModified,
                "createdBy", str(table("users").get(userId), "displayName"), "modifiedBy", str(table("users").get(userId), "displayName"),
                "resourceType", folder ? 0 : resourceType(dot < 0 ? "" : name.substring(dot + 1))));
        // a folder keeps how its list is shown (newest first until the user sorts it otherwise)
        if (folder) table("files").get(id).add("viewPref", obj("layout", "list", "sortBy", "last_modified", "sortOrder", "desc", "filteredBy", "all"));
        return id;
    }

    /**
     * Gives a file its content: the file's download_url then points at the download server, which answers GET
     * /download/{id} with these bytes over HTTPS (the kit opens download links as HttpsURLConnection). A client trusts
     * the server's certificate, made for localhost when the download server starts, through {@link #downloadSslContext()}.
     */
    public synchronized void setContent(String fileId, byte[] content) throws Exception {
        if (downloads == null) startDownloads();
        contents.put(fileId, content);
        String url = "https://localhost:" + downloads.getAddress().getPort() + "/download/" + fileId;
        table("files").get(fileId).addProperty("download_url", url);
        table("files").get(fileId).addProperty("downloadUrl", url);
    }

    public SSLContext downloadSslContext() {
        return downloadSsl;
    }

    /**
     * The same API over HTTPS (with the download server's localhost certificate), and the external links' look-up
     * (GET /links/{id}), which the kit opens as HttpsURLConnection.
     */
    public synchronized String secureBaseUrl() throws Exception {
        if (downloads == null) startDownloads();
        return "https://localhost:" + downloads.getAddress().getPort();
    }

    /** A trust store holding the HTTPS certificate only, for clients that trust the platform's store. */
    public synchronized KeyStore trustStore() throws Exception {
        if (downloads == null) startDownloads();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("localhost", secureStore.getCertificate("localhost"));
        return trust;
    }

    private void startDownloads() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "driveserver-" + System.nanoTime());
        dir.mkdirs();
        File ks = new File(dir, "server.p12");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "localhost",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", "driveserver", "-keypass", "driveserver").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(ks)) {
            store.load(in, "driveserver".toCharArray());
        }
        ks.delete();
        dir.delete();
        secureStore = store;
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "driveserver".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        downloadSsl = SSLContext.getInstance("TLS");
        downloadSsl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
        downloads = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        downloads.setHttpsConfigurator(new HttpsConfigurator(downloadSsl));
        downloads.createContext("/download/", this::download);
        downloads.createContext("/api/v1/", this::handle);
        downloads.createContext("/", this::lookUpLink);
        downloads.start();
    }

    private void download(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/download/".length());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] content;
        String name;
        synchronized (this) {
            content = contents.get(id);
            name = str(table("files").get(id), "name");
        }
        int status = auth == null || auth.trim().isEmpty() ? 401 : content == null ? 404 : 200;
        if (status == 200) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        }
        exchange.sendResponseHeaders(status, status == 200 ? content.length : -1);
        try (OutputStream os = exchange.getResponseBody()) {
            if (status == 200) os.write(content);
        }
    }

    /** Shares resourceId with email at roleId, as the kit's share call would. */
    public synchronized String share(String resourceId, String email, int roleId) {
        JsonObject attributes = obj("resourceId", resourceId, "emailId", email, "roleId", roleId, "sharedType", "personal", "shareTo", email);
        return create("permissions", attributes).get("id").getAsString();
    }

    /** An external link on resourceId giving roleId, as the share screen makes one; answers the link's URL. */
    public synchronized String addLink(String resourceId, int roleId) {
        return addLink(resourceId, roleId, null);
    }

    /** The same with a password (null: none) that opening the link asks for. */
    public synchronized String addLink(String resourceId, int roleId, String password) {
        JsonObject attributes = obj("resourceId", resourceId, "roleId", roleId, "linkName", "External link", "allowDownload", true);
        if (password != null) attributes.addProperty("passwordText", password);
        JsonObject link = create("links", attributes);
        return link.getAsJsonObject("attributes").get("url").getAsString();
    }

    public synchronized List<JsonObject> permissionsOf(String resourceId) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : table("permissions").entrySet()) {
            if (resourceId.equals(str(e.getValue(), "resourceId"))) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    public synchronized List<JsonObject> linksOf(String resourceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject link : table("links").values()) {
            if (resourceId.equals(str(link, "resourceId"))) {
                out.add(link);
            }
        }
        return out;
    }

    /** The folder or team folder a file is in now. */
    public synchronized String parentOf(String fileId) {
        return str(table("files").get(fileId), "parentId");
    }

    /** The files directly in a folder or team folder, by name. */
    /** How a folder's list is shown, as the server keeps it (layout, sortBy, sortOrder, filteredBy). */
    public synchronized JsonObject viewPrefOf(String folderId) {
        return table("files").get(folderId).getAsJsonObject("viewPref").deepCopy();
    }

    public synchronized List<String> namesIn(String parentId) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : table("files").values()) {
            if (parentId.equals(str(f, "parentId"))) out.add(str(f, "name"));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String roleName(int roleId) {
        switch (roleId) {
            case 3: return "Organizer";
            case 4: return "Co-owner";
            case 5: return "Editor";
            case 6: return "Commenter";
            case 7: return "Uploader";
            case 33: return "Viewer and filler";
            case 34: return "Viewer";
            default: return "Role " + roleId;
        }
    }

    /** Resources related to {type}/{id} through relation, as [type, id] pairs. */
    private List<String[]> related(String type, String id, String relation) {
        List<String[]> out = new ArrayList<>();
        switch (relation) {
            case "permissions":
                for (Map.Entry<String, JsonObject> e : table("permissions").entrySet()) {
                    if (id.equals(str(e.getValue(), "resourceId"))) out.add(new String[]{"permissions", e.getKey()});
                }
                break;
            case "links":
                for (Map.Entry<String, JsonObject> e : table("links").entrySet()) {
                    if (id.equals(str(e.getValue(), "resourceId"))) out.add(new String[]{"links", e.getKey()});
                }
                break;
            case "files":
            case "folders":
                for (Map.Entry<String, JsonObject> e : table("files").entrySet()) {
                    boolean folder = e.getValue().get("isFolder").getAsBoolean();
                    if (id.equals(str(e.getValue(), "parentId")) && (relation.equals("files") || folder)) out.add(new String[]{"files", e.getKey()});
                }
                break;
            case "breadcrumbs":
                // one trail from the team down to the parent of the file (computed in breadcrumbsOf)
                out.add(new String[]{"breadcrumbs", id});
                break;
            case "workspaces":
                for (Map.Entry<String, JsonObject> e : table("workspaces").entrySet()) {
                    if (id.equals(str(e.getValue(), "parentId"))) out.add(new String[]{"workspaces", e.getKey()});
                }
                break;
            case "teams":
                // the teams a user belongs to
                for (Map.Entry<String, JsonObject> e : table("teams").entrySet()) {
                    if (id.equals(str(e.getValue(), "parentId"))) out.add(new String[]{"teams", e.getKey()});
                }
                break;
            case "privatespace":
                // the user's own space
                for (Map.Entry<String, JsonObject> e : table("privatespace").entrySet()) {
                    if (id.equals(str(e.getValue(), "zuid"))) out.add(new String[]{"privatespace", e.getKey()});
                }
                break;
            case "incomingfiles":
            case "incomingfolders": {
                // files others shared with the user (of a user, or of the user's space)
                String owner = "privatespace".equals(type) ? str(table("privatespace").get(id), "zuid") : id;
                String email = str(table("users").get(owner), "emailId");
                for (Map.Entry<String, JsonObject> e : table("files").entrySet()) {
                    boolean shared = false;
                    for (JsonObject p : permissionsOf(e.getKey())) shared |= email != null && email.equalsIgnoreCase(str(p, "emailId"));
                    if (shared && (relation.equals("incomingfiles") || e.getValue().get("isFolder").getAsBoolean())) out.add(new String[]{"files", e.getKey()});
                }
                break;
            }
            case "outgoingfiles":
                // files of the space that the user shared with others
                for (Map.Entry<String, JsonObject> e : table("files").entrySet()) {
                    if (id.equals(str(e.getValue(), "libraryId")) && !permissionsOf(e.getKey()).isEmpty()) out.add(new String[]{"files", e.getKey()});
                }
                break;
            case "trashedfiles":
                // files of the space that are in the trash (status other than 1, active)
                for (Map.Entry<String, JsonObject> e : table("files").entrySet()) {
                    if (id.equals(str(e.getValue(), "libraryId")) && e.getValue().get("status").getAsInt() != 1) out.add(new String[]{"files", e.getKey()});
                }
                break;
            case "organization":
                for (String org : table("organization").keySet()) out.add(new String[]{"organization", org});
                break;
            case "users":
            case "currentuser":
                for (String user : table("users").keySet()) out.add(new String[]{"users", user});
                break;
            case "license":
                for (Map.Entry<String, JsonObject> e : table("license").entrySet()) {
                    if (id.equals(str(e.getValue(), "resourceId"))) out.add(new String[]{"license", e.getKey()});
                }
                break;
            case "recentfiles":
                List<Map.Entry<String, JsonObject>> files = new ArrayList<>(table("files").entrySet());
                files.sort(Comparator.comparingLong((Map.Entry<String, JsonObject> e) -> e.getValue().get("modifiedTimeInMillisecond").getAsLong()).reversed());
                for (Map.Entry<String, JsonObject> e : files) {
                    if (!e.getValue().get("isFolder").getAsBoolean()) out.add(new String[]{"files", e.getKey()});
                }
                break;
            case "previewinfo":
                // how a file is previewed: computed from the file itself (resource previewinfo/{file id})
                out.add(new String[]{"previewinfo", id});
                break;
            case "contacts":
                for (Map.Entry<String, JsonObject> e : table("contacts").entrySet()) out.add(new String[]{"contacts", e.getKey()});
                break;
            default:
                break;
        }
        return out;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    /** The editor a file opens in, from its extension: 2001 document, 2101 spreadsheet, 2201 presentation, 0 other. */
    private static int resourceType(String extn) {
        switch (extn.toLowerCase()) {
            case "doc": case "docx": case "odt": return 2001;
            case "xls": case "xlsx": case "ods": return 2101;
            case "ppt": case "pptx": case "odp": return 2201;
            default: return 0;
        }
    }

    /** The kind a file list filters by, from the file's extension. */
    private static String kind(String extn) {
        switch (extn == null ? "" : extn.toLowerCase()) {
            case "doc": case "docx": case "odt": case "txt": return "documents";
            case "xls": case "xlsx": case "ods": case "csv": return "spreadsheets";
            case "ppt": case "pptx": case "odp": return "presentations";
            case "png": case "jpg": case "jpeg": case "gif": return "images";
            case "pdf": return "pdf";
            default: return "other";
        }
    }

    private static Map<String, String> filterOnly(Map<String, String> q) {
        Map<String, String> f = new LinkedHashMap<>(q);
        f.remove("page[offset]");
        f.remove("page[limit]");
        return f;
    }

    /** A folder's files as the list asks for them: filter[type] (comma list, "all", or "folder" plus kinds), sort, page. */
    private List<String[]> page(List<String[]> files, Map<String, String> q) {
        List<String[]> out = new ArrayList<>();
        String types = q.get("filter[type]");
        for (String[] f : files) {
            JsonObject a = table(f[0]).get(f[1]);
            boolean folder = a.get("isFolder").getAsBoolean();
            boolean keep = types == null || types.isEmpty() || types.equals("all");
            if (!keep) {
                for (String t : types.split(",")) {
                    if ((t.equals("folder") && folder) || (!folder && t.startsWith(kind(str(a, "extn"))))) keep = true;
                }
            }
            if (keep) out.add(f);
        }
        String sort = q.get("sort");
        if (sort != null) {
            boolean desc = sort.startsWith("-");
            String key = desc ? sort.substring(1) : sort;
            Comparator<String[]> by = key.equals("name")
                    ? Comparator.comparing((String[] f) -> String.valueOf(str(table(f[0]).get(f[1]), "name")).toLowerCase())
                    : Comparator.comparingLong((String[] f) -> table(f[0]).get(f[1]).get("modifiedTimeInMillisecond").getAsLong());
            out.sort(desc ? by.reversed() : by);
        }
        int offset = q.containsKey("page[offset]") ? Integer.parseInt(q.get("page[offset]")) : 0;
        int limit = q.containsKey("page[limit]") ? Integer.parseInt(q.get("page[limit]")) : out.size();
        return new ArrayList<>(out.subList(Math.min(offset, out.size()), Math.min(offset + limit, out.size())));
    }

    private static String snake(String key) {
        return key.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    /** An object's keys in snake case too (a folder's view_pref: sort_by, sort_order, ...). */
    private static JsonElement snakeKeys(JsonElement value) {
        if (!value.isJsonObject()) return value;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) out.add(snake(e.getKey()), e.getValue());
        return out;
    }

    /**
     * What the signed-in user may do with a file: the one user here may share, download and move every file and upload
     * into every folder; an external link (publish) needs the team's external sharing and a file of a team folder.
     */
    private JsonObject capabilitiesOf(JsonObject file) {
        boolean folder = file.has("isFolder") && file.get("isFolder").getAsBoolean();
        boolean inTeamFolder = table("workspaces").containsKey(str(file, "libraryId"));
        boolean external = table("settings").get(teamId).get("allowExternalSharing").getAsBoolean();
        return obj("canShare", true, "canDownload", true, "canMove", true, "canUploadFiles", folder, "canPublish", external && inTeamFolder);
    }

    /** The trail of a file: its team, its team folder and the folders above it, top first. */
    private JsonObject breadcrumbsOf(String fileId) {
        JsonArray trail = new JsonArray();
        List<JsonObject> folders = new ArrayList<>();
        String parent = str(table("files").get(fileId), "parentId");
        String workspace = null;
        while (parent != null) {
            if (table("files").containsKey(parent)) {
                folders.add(0, obj("resType", "folder", "resourceId", parent, "name", str(table("files").get(parent), "name")));
                parent = str(table("files").get(parent), "parentId");
            } else {
                workspace = table("workspaces").containsKey(parent) ? parent : null;
                parent = null;
            }
        }
        // the team is the organization's own: its base parent is "-1"
        trail.add(obj("resType", "team", "resourceId", teamId, "name", str(table("teams").get(teamId), "name"), "baseParentId", "-1"));
        if (workspace != null) {
            trail.add(obj("resType", "workspace", "resourceId", workspace, "name", str(table("workspaces").get(workspace), "name"), "baseParentId", orgId));
        }
        for (JsonObject folder : folders) trail.add(folder);
        return obj("linkType", "HARDLINK", "resourceId", fileId, "parentId", trail);
    }

    private JsonObject resource(String type, String id) {
        if ("previewinfo".equals(type)) {
            JsonObject file = table("files").get(id);
            JsonObject r = new JsonObject();
            r.addProperty("type", type);
            r.addProperty("id", id);
            byte[] content = contents.get(id);
            r.add("attributes", obj("downloadUrl", str(file, "downloadUrl"), "fileSize", String.valueOf(content == null ? 0 : content.length),
                    "fileSizeBytes", String.valueOf(content == null ? 0 : content.length)));
            return r;
        }
        if ("breadcrumbs".equals(type)) {
            JsonObject r = new JsonObject();
            r.addProperty("type", type);
            r.addProperty("id", id);
            r.add("attributes", breadcrumbsOf(id));
            return r;
        }
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("id", id);
        JsonObject attributes = table(type).get(id).deepCopy();
        if ("files".equals(type)) {
            attributes.add("capabilities", capabilitiesOf(attributes));
            // the web service reads a file's fields in snake case (parent_id, is_folder, ...), the SDK in camel case
            for (String key : new ArrayList<>(attributes.keySet())) {
                String snake = snake(key);
                if (!snake.equals(key)) attributes.add(snake, snakeKeys(attributes.get(key)));
            }
        }
        r.add("attributes", attributes);
        r.add("links", obj("self", baseUrl() + "/api/v1/" + type + "/" + id));
        // where the related resources are listed: the files of a folder, team folder or space, and the rest
        String[] relations = "files".equals(type) ? new String[]{"files"}
                : "workspaces".equals(type) ? new String[]{"files", "folders", "permissions"}
                : "privatespace".equals(type) ? new String[]{"files", "folders", "incomingfiles", "incomingfolders", "outgoingfiles", "trashedfiles"}
                : new String[0];
        if (relations.length > 0) {
            JsonObject relationships = new JsonObject();
            for (String relation : relations) {
                JsonObject one = new JsonObject();
                one.add("links", obj("self", baseUrl() + "/api/v1/" + type + "/" + id + "/relationships/" + relation,
                        "related", baseUrl() + "/api/v1/" + type + "/" + id + "/" + relation));
                relationships.add(relation, one);
            }
            r.add("relationships", relationships);
        }
        return r;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonObject body;
        JsonArray arrayBody = null;
        String setCookie = null;
        try {
            synchronized (this) {
                String[] parts = exchange.getRequestURI().getPath().substring("/api/v1/".length()).split("/");
                String method = exchange.getRequestMethod();
                String type = parts[0];
                String id = parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : null;
                if ("users".equals(type) && "me".equals(id)) id = userId;
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                if ((auth == null || auth.trim().isEmpty()) && (cookie == null || cookie.trim().isEmpty())) {
                    status = 401;
                    body = error("UNAUTHORIZED", "Invalid OAuth token");
                } else if ("GET".equals(method) && parts.length == 1 && "userproducts".equals(type)) {
                    // the products of the signed-in user: the drive (productType 1) once the user has an edition
                    JsonArray products = new JsonArray();
                    JsonObject me = table("users").get(userId);
                    if (me != null && str(me, "edition") != null) products.add(obj("productType", 1, "edition", str(me, "edition")));
                    status = 200;
                    body = null;
                    arrayBody = products;
                } else if ("POST".equals(method) && parts.length == 1 && "password".equals(type)) {
                    // a protected link's password, sent as a form (linkId, password): right -> the link's psk cookie
                    Map<String, String> form = query(read(exchange.getRequestBody()));
                    JsonObject link = table("links").get(form.get("linkId"));
                    if (link == null) {
                        status = 404;
                        body = error("NOT_FOUND", "No link with id " + form.get("linkId"));
                    } else if (str(link, "passwordText") == null || !str(link, "passwordText").equals(form.get("password"))) {
                        status = 401;
                        body = error("R222", "Wrong password");
                    } else {
                        String value = Long.toHexString(new SecureRandom().nextLong());
                        passwordCookies.put(form.get("linkId"), value);
                        setCookie = "psk_" + form.get("linkId") + "=" + value + "; Path=/; Secure";
                        status = 200;
                        body = null;
                    }
                } else if ("GET".equals(method) && parts.length == 2 && "links".equals(type) && (auth == null || auth.trim().isEmpty())
                        && table(type).containsKey(id) && str(table(type).get(id), "passwordText") != null
                        && !cookie.contains("psk_" + id + "=" + passwordCookies.get(id) + ";")) {
                    // a password-protected link read with a link cookie that has not passed its password
                    status = 401;
                    body = error("R901", "Password required");
                } else if ("GET".equals(method) && parts.length == 2) {
                    if (!table(type).containsKey(id)) {
                        status = 404;
                        body = error("NOT_FOUND", "No " + type + " with id " + id);
                    } else {
                        status = 200;
                        body = new JsonObject();
                        body.add("data", resource(type, id));
                    }
                } else if ("GET".equals(method) && parts.length == 3) {
                    if (!table(type).containsKey(id)) {
                        status = 404;
                        body = error("NOT_FOUND", "No " + type + " with id " + id);
                    } else {
                        JsonArray list = new JsonArray();
                        List<String[]> rel = related(type, id, parts[2]);
                        int total = rel.size();
                        if (parts[2].equals("files") || parts[2].equals("folders")) {
                            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
                            rel = page(rel, q);
                            total = page(related(type, id, parts[2]), filterOnly(q)).size();
                        }
                        for (String[] r : rel) list.add(resource(r[0], r[1]));
                        status = 200;
                        body = new JsonObject();
                        boolean single = parts[2].equals("license") || parts[2].equals("currentuser") || parts[2].equals("previewinfo");
                        if (single) {
                            body.add("data", list.size() == 0 ? null : list.get(0));
                        } else {
                            body.add("data", list);
                            body.add("meta", obj("total_count", total));
                        }
                    }
                } else if ("POST".equals(method) && parts.length == 3 && "files".equals(type) && "copy".equals(parts[2])) {
                    // copies each listed file into the folder or team folder id (data[].attributes.resource_id)
                    if (!table("files").containsKey(id) && !table("workspaces").containsKey(id)) {
                        status = 404;
                        body = error("NOT_FOUND", "No folder with id " + id);
                    } else {
                        JsonArray copies = new JsonArray();
                        for (JsonElement one : JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().getAsJsonArray("data")) {
                            String source = str(one.getAsJsonObject().getAsJsonObject("attributes"), "resource_id");
                            JsonObject original = table("files").get(source);
                            if (original == null) continue;
                            String copy = addFile(id, str(original, "name"), original.get("isFolder").getAsBoolean());
                            copies.add(resource("files", copy));
                        }
                        status = 200;
                        body = new JsonObject();
                        body.add("data", copies);
                    }
                } else if ("PATCH".equals(method) && parts.length == 1 && "files".equals(type)) {
                    // moves each listed file (data[].id) under data[].attributes.parent_id
                    JsonArray moved = new JsonArray();
                    for (JsonElement one : JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().getAsJsonArray("data")) {
                        JsonObject file = table("files").get(str(one.getAsJsonObject(), "id"));
                        String parent = str(one.getAsJsonObject().getAsJsonObject("attributes"), "parent_id");
                        if (file == null || parent == null || (!table("files").containsKey(parent) && !table("workspaces").containsKey(parent))) continue;
                        file.addProperty("parentId", parent);
                        file.addProperty("libraryId", table("workspaces").containsKey(parent) ? parent : str(table("files").get(parent), "libraryId"));
                        moved.add(resource("files", str(one.getAsJsonObject(), "id")));
                    }
                    status = 200;
                    body = new JsonObject();
                    body.add("data", moved);
                } else if ("POST".equals(method) && parts.length == 1) {
                    JsonElement data = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().get("data");
                    status = 201;
                    body = new JsonObject();
                    if (data.isJsonArray()) {
                        JsonArray created = new JsonArray();
                        for (JsonElement one : data.getAsJsonArray()) created.add(create(type, one.getAsJsonObject()));
                        body.add("data", created);
                    } else {
                        body.add("data", create(type, data.getAsJsonObject()));
                    }
                } else if ("PATCH".equals(method) && parts.length == 2) {
                    if (!table(type).containsKey(id)) {
                        status = 404;
                        body = error("NOT_FOUND", "No " + type + " with id " + id);
                    } else {
                        JsonObject data = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject().getAsJsonObject("data");
                        JsonObject stored = table(type).get(id);
                        if (data.has("attributes")) {
                            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("attributes").entrySet()) stored.add(e.getKey(), e.getValue());
                        }
                        if ("permissions".equals(type) && stored.has("roleId")) stored.addProperty("role", roleName(stored.get("roleId").getAsInt()));
                        if ("links".equals(type)) expiry(stored);
                        status = 200;
                        body = new JsonObject();
                        body.add("data", resource(type, id));
                    }
                } else if ("DELETE".equals(method) && parts.length == 2) {
                    status = table(type).remove(id) == null ? 404 : 204;
                    body = status == 404 ? error("NOT_FOUND", "No " + type + " with id " + id) : null;
                } else {
                    status = 405;
                    body = error("METHOD", method + " not served on " + exchange.getRequestURI().getPath());
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            body = error("BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        String text = arrayBody != null ? arrayBody.toString() : body == null ? null : body.toString();
        byte[] out = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.api+json");
        if (setCookie != null) exchange.getResponseHeaders().set("Set-Cookie", setCookie);
        exchange.sendResponseHeaders(status, text == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Stores a new resource; shares and links get the fields the server computes. */
    private JsonObject create(String type, JsonObject resource) {
        JsonObject attributes = resource.has("attributes") ? resource.getAsJsonObject("attributes") : resource;
        if ("files".equals(type)) {
            // a new file or folder (the web service names its fields in snake case, the SDK in camel case)
            String parent = attributes.has("parent_id") ? str(attributes, "parent_id") : str(attributes, "parentId");
            JsonElement folder = attributes.has("is_folder") ? attributes.get("is_folder") : attributes.get("isFolder");
            if (parent == null || !(table("files").containsKey(parent) || table("workspaces").containsKey(parent) || table("privatespace").containsKey(parent))) {
                throw new IllegalArgumentException("No folder " + parent);
            }
            return resource(type, addFile(parent, str(attributes, "name"), folder != null && folder.getAsBoolean()));
        }
        String id = type.substring(0, 1) + ids.incrementAndGet();
        if ("permissions".equals(type)) {
            String email = str(attributes, "emailId");
            // a share with one person names them by email; one with the team, the organization or everyone names no one
            String shared = str(attributes, "sharedType");
            boolean personal = shared == null || "personal".equals(shared);
            if (personal && (email == null || !email.contains("@"))) throw new IllegalArgumentException("A share needs an email address");
            String resourceId = str(attributes, "resourceId");
            for (JsonObject existing : permissionsOf(resourceId)) {
                if (personal ? email.equalsIgnoreCase(str(existing, "emailId")) : shared.equals(str(existing, "sharedType"))) {
                    throw new IllegalArgumentException((personal ? email : shared) + " already has access");
                }
            }
            attributes.addProperty("permissionid", id);
            attributes.addProperty("displayName", personal ? email.substring(0, email.indexOf('@')) : shared);
            if (attributes.has("roleId")) attributes.addProperty("role", roleName(attributes.get("roleId").getAsInt()));
            attributes.addProperty("sharedStatus", "active");
            attributes.addProperty("sharedBy", str(table("users").get(userId), "displayName"));
        } else if ("links".equals(type)) {
            attributes.addProperty("url", "https://" + PUBLIC_HOST + "/links/" + id);
            attributes.addProperty("linkId", id);
            attributes.addProperty("isPasswordProtected", attributes.has("passwordText") && !attributes.get("passwordText").isJsonNull());
            // what the link asks of whoever opens it (none unless the link was made asking for some)
            if (!attributes.has("inputFields") || attributes.get("inputFields").isJsonNull()) attributes.add("inputFields", new JsonArray());
            expiry(attributes);
            attributes.addProperty("status", 1); // active (the kit lists only links of status 1)
        }
        put(type, id, attributes);
        return resource(type, id);
    }

    /** A link's expirationDate (yyyy-MM-dd, or "never") as the moment it expires: the end of that day here. */
    private static void expiry(JsonObject link) {
        String date = str(link, "expirationDate");
        if (date == null) return;
        if ("never".equals(date)) {
            link.remove("expirationDateInMillis");
            return;
        }
        java.time.LocalDate day = java.time.LocalDate.parse(date);
        link.addProperty("expirationDateInMillis", day.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** GET /links/{id}: what an external link opens (its file, who shared it, whether it has expired), read without sign-in. */
    private void lookUpLink(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.startsWith("/links/") ? path.substring("/links/".length()) : null;
        JsonObject answer = null;
        synchronized (this) {
            JsonObject link = id == null ? null : table("links").get(id);
            if (link != null) {
                JsonObject file = table("files").get(str(link, "resourceId"));
                JsonObject me = table("users").get(userId);
                boolean expired = link.has("expirationDateInMillis") && !link.get("expirationDateInMillis").isJsonNull()
                        && link.get("expirationDateInMillis").getAsLong() < System.currentTimeMillis();
                boolean download = !link.has("allowDownload") || link.get("allowDownload").isJsonNull() || link.get("allowDownload").getAsBoolean();
                answer = obj("EXPANDED_URL", str(link, "url"), "RESOURCE_ID", str(link, "resourceId"), "USER_ID", userId,
                        "USER_NAME", str(me, "displayName"), "LINK_ID", id, "IS_EXPIRED", expired, "ALLOW_DOWNLOAD", download,
                        "LINK_USER_DATA", obj("lud_" + id, Long.toHexString(id.hashCode() * 31L + System.nanoTime())).toString());
                if (file != null && str(file, "downloadUrl") != null) answer.addProperty("DOWNLOAD_URL", str(file, "downloadUrl"));
            }
        }
        byte[] out = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject error(String id, String title) {
        JsonObject e = obj("id", id, "title", title);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        DriveServer server = new DriveServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        String folder = server.addTeamFolder("Projects");
        server.addFile(folder, "Plan.docx", false);
        System.out.println("drive server at " + server.baseUrl() + " (user " + server.userId + ", team " + server.teamId + ")");
    }
}
