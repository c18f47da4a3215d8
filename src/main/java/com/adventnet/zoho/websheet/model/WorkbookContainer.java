/*
 * Holds one document's state: metadata strings and flags, the user profiles on it, and its books
 * (a Workbook, a SheetObjectBook) in a map keyed by BookType. getBook returns the stored book of a
 * type or creates and stores one, and setBookLocked swaps a book in; both hold writeLock while
 * touching the map. Most metadata comes from a WorkbookConfig copied by applyConfig during
 * construction. cacheView and getCachedView keep a softly referenced copy of the book map tagged
 * with a key and version. replaceValue and removeValue edit the version-name map by value.
 */
package com.adventnet.zoho.websheet.model;

import android.annotation.TargetApi;
import android.os.Build;

import app.sheet.ServerConfig2;
import com.adventnet.zoho.websheet.model.Book.BookType;
import com.adventnet.zoho.websheet.model.ext.NullKeyHashMap;
import com.adventnet.zoho.websheet.model.util.ZSStore;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONObject;

public class WorkbookContainer {

	public static Logger logger = Logger.getLogger(WorkbookContainer.class.getName());

	private String cachedTitle;
	private String cachedSubtitle;
	private String cachedOwnerNote;
	private String cachedLocation;

	/**
	 * Current books by type: filled lazily by getBook and replaced by setBookLocked or
	 * putWorkbook.
	 */
	private Map<BookType, Book> bookMap;

	private SoftReference<Map<BookType, Book>> cachedBooks = null;
	private String lastVersionNo = null;

	/**
	 * Starts as a soft reference to null, so getCachedView returns null until cacheView runs, and
	 * again once the collector clears the view.
	 */
	private SoftReference<CachedView> cachedView = new SoftReference<CachedView>(null);

	/**
	 * Capacity comes from ServerConfig2.actionsQueueSize; ArrayBlockingQueue throws
	 * IllegalArgumentException for a capacity below 1.
	 */
	private BlockingQueue<JSONObject> jsonQueue;

	private int pendingCount = 0;
	private int saveCount = 0;
	private int currentVersion = -1;

	private String documentId = null;
	private String workbookName = null;
	private String hostName = null;
	private String displayName = null;
	private String ownerName = null;
	private String accountId = null;
	private String title = null;
	private String owner = null;
	private String remoteId = null;
	private String revisionToken = null;
	private String sharedName = null;
	private String ownerEmail = null;
	private String sourceUrl = null;
	private String mimeType = null;
	private String storagePath = null;
	private String shareKey = null;
	private String fileName = null;
	private transient boolean transientFlag = false;
	private boolean readOnly = true;
	private boolean legacyMode = false;
	private String folderPath = "";
	private String extension = "";
	private String previewUrl = null;
	private List<UserProfile> profiles = new ArrayList<UserProfile>();
	private List<Object> extraData = null;

	private Long createdTime = System.currentTimeMillis();
	private Long modifiedTime = System.currentTimeMillis();
	private Map<String, Long> nameToVersion = new NullKeyHashMap<String, Long>();
	/**
	 * Maps version numbers to names; replaceValue and removeValue find entries by their name.
	 */
	private Map<Long, String> versionToName = new NullKeyHashMap<Long, String>();
	private Object revisionState = null;

	/**
	 * Held by getBook and setBookLocked around their bookMap changes; being reentrant, a thread
	 * that already holds it can take it again without blocking itself.
	 */
	private final ReentrantLock writeLock = new ReentrantLock();
	private final ReentrantLock readLock = new ReentrantLock();
	private String localName = null;
	private String timezone = null;
	private boolean autoSave = true;
	private Hashtable<String, Map<Book.BookType, Book>> bookTable = new Hashtable<String, Map<Book.BookType, Book>>();

	private transient AtomicBoolean bookCounter = new AtomicBoolean();

	private transient Long lockTime = null;
	private transient boolean restoring = false;
	private transient boolean enabled = true;
	private Set<String> tags = new LinkedHashSet<String>();
	private transient boolean dirtyFlag = false;

	private transient List pendingList = null;
	private boolean published = false;
	private long sizeBytes = 0l;
	private String lastError = null;
	private String lastWarning = null;
	private transient int openCount = 0;
	private transient int lockCount = 0;
	protected Map<String, String> properties = new HashMap<String, String>();
	private String lastSaved = null;

	private FileFormatSelector state;
	protected String documentPath;


	/**
	 * Sets only the id, an empty book map and the action queue; every other field keeps its
	 * declared default.
	 */
	public WorkbookContainer(String documentId) throws Exception {
		this.bookMap = new HashMap<Book.BookType, Book>();
		this.jsonQueue = new ArrayBlockingQueue<JSONObject>(ServerConfig2.actionsQueueSize);
		this.documentId = documentId;
	}

	/**
	 * The documentId argument becomes the workbook name, while applyConfig sets documentId itself
	 * to "0". The profile is then added if its zuid is set, and documentPath is built as the
	 * documentId argument + "/" + the lowercased DOCUMENT file name + "." + the lowercased ODS
	 * extension and handed to ZSStore.setStoreContext.
	 */
	public WorkbookContainer(String documentId, String documentPath, FileFormatSelector specifier, UserProfile profile) throws Exception {
		this.bookMap = new HashMap<Book.BookType, Book>();
		this.jsonQueue = new ArrayBlockingQueue<JSONObject>(ServerConfig2.actionsQueueSize);
		WorkbookConfig config = new WorkbookConfig();
		config.workbookName = documentId;
		config.documentKey = "0";
		applyConfig(config);
		state = specifier;
		addProfile(profile);
		this.documentPath=documentId + "/" + ZSStore.FileName.DOCUMENT.toString().toLowerCase() + "."
				+ ZSStore.FileExtn.ODS.toString().toLowerCase();
		ZSStore.setStoreContext(this.documentPath, null);
	}

	/**
	 * Runs the four-argument constructor with customDir as the id, then replaces its documentPath
	 * with extn + File.separator + name + "." + mimeType and resets the store context to extn and
	 * name2; extn "docs", name "report" and mimeType "ods" give "docs/report.ods" where the
	 * separator is "/".
	 */
	public WorkbookContainer(String customDir, String name, String path, String extn, String mimeType,
			UserProfile profile, String name2)
			throws Exception {
		this(customDir, path, new FileFormatSelector(mimeType), profile);
		this.folderPath = extn;
		this.fileName = name2;
		this.extension = mimeType;
		this.documentPath = extn + File.separator + name + "." + mimeType;
		ZSStore.setStoreContext(extn, name2);
	}

	/**
	 * Holds writeLock while installing book as the book of its type. When force is false and a
	 * stored book is not dirty, it first waits on that book's monitor for up to 12 seconds;
	 * writeLock stays held throughout, so getBook callers block until the swap ends. syncProfiles
	 * runs before the put when requested.
	 */
	private void setBookLocked(Book.BookType type, Book book, boolean syncProfiles, boolean force) throws Exception {
		logger.log(Level.INFO, "writeLock : locking : book : {0} of booktype {1}", new Object[] { this.getDisplayName(), type });
		writeLock.lock();
		try {
			Book oldBook = bookMap.get(type);
			if (!force && oldBook != null && !oldBook.isDirty()) {
				synchronized (oldBook) {
					try {
						// Returns early if something notifies on oldBook. On interrupt, the method
						// logs, keeps the interrupt flag set and still replaces the book.
						oldBook.wait(12000);
					} catch (InterruptedException e) {
						logger.log(Level.WARNING, "ERROR RESOURCE_ID: " + this.getDisplayName() + " Error in setBook() " + type + " method", e);
						Thread.currentThread().interrupt();
					}
				}
			}
			if (syncProfiles) {
				syncProfiles();
			}
			bookMap.put(type, book);
		} catch (InterruptedException ex) {
			logger.log(Level.WARNING, "ERROR RESOURCE_ID: {0} >>> InterruptedException in setBook method of booktype {1}.", new Object[] { this.getDisplayName(), type });
			logger.log(Level.WARNING, "ERROR RESOURCE_ID: " + this.getDisplayName() + " InterruptedException in setBook() method.", ex);
		} finally {
			// The finally frees the lock on every path; only InterruptedException is caught, so
			// any other exception from syncProfiles propagates after the unlock.
			writeLock.unlock();
			logger.log(Level.INFO, "writeLock : Unlocking : book :{0} of booktype {1}", new Object[] { this.getDisplayName(), type });
		}
	}

	private void setRestoring(boolean restorePending) {
		this.restoring = restorePending;
	}

	/**
	 * Copies config values into this container's own fields, whose names differ from the config's
	 * (remoteId goes to accountId, title to mimeType, and so on), and sets ownerEmail to the
	 * string "-1". A mode of "201" sets restoring and leaves legacyMode alone; any other non-null
	 * mode sets legacyMode to whether it equals "103"; a null mode changes neither.
	 */
	private void applyConfig(WorkbookConfig config) {
		this.documentId = config.documentKey;
		this.workbookName = config.workbookName;
		this.hostName = config.hostName;
		this.ownerName = config.ownerName;
		this.accountId = config.remoteId;
		this.sourceUrl = config.shareRef;
		this.mimeType = config.title;
		this.sharedName = config.subtitle;
		this.localName = config.locale;
		this.timezone = config.timezone;
		this.autoSave = config.published;
		this.displayName = config.category;
		this.cachedTitle = config.folderName;
		this.cachedSubtitle = config.ownerEmail;
		this.cachedOwnerNote = config.sourceUrl;
		this.cachedLocation = config.storagePath;
		this.modifiedTime = config.lastModified;
		this.transientFlag = config.transientFlag;
		// config.active defaults to true, and isEditable returns this field.
		this.readOnly = config.active;
		if (config.mode != null) {
			if (String.valueOf(201).equals(config.mode)) {
				setRestoring(true);
			} else {
				legacyMode = String.valueOf(103).equals(config.mode);
			}
		}
		ownerEmail = String.valueOf(-1L);
	}

	public Workbook getWorkbook(String name, boolean create) throws Exception {
		return (Workbook) getBook(Book.BookType.WORKBOOK, name, create);
	}

	public Workbook getWorkbook(String name) throws Exception {
		return getWorkbook(name, false);
	}

	/**
	 * Unlike getWorkbook, it never creates a book: the result is null when no workbook is stored
	 * yet.
	 */
	public Workbook getCachedWorkbook() {
		return (Workbook) (bookMap.get(Book.BookType.WORKBOOK));
	}

	/**
	 * Does nothing once lastError is set; any exception raised inside is logged at INFO and
	 * swallowed, so callers never see a failure.
	 */
	public void initLastVersion() {
		try
		{
			if (lastError != null) {
				return;
			}

			if (getLastVersionNo() == null && !isTransient()) {
				hasRevision();
			}
		}
		catch (Exception ex)
		{
			logger.log(Level.INFO, "Exception while initializing lastversionNO; RESOURCE_ID: " + getDisplayName(), ex);
		}

	}

	public boolean isTransient() {
		return transientFlag;
	}

	/**
	 * True exactly when a timezone was configured; getDisplayName makes the same test.
	 */
	public boolean hasRevision() {
		return this.timezone != null;
	}

	public boolean isEditable() {
		return readOnly;
	}

	/**
	 * Stores under the given booktype directly, skipping the lock, the wait on a clean old book
	 * and the profile sync that setWorkbook performs.
	 */
	public void putWorkbook(BookType booktype, Workbook book) {
		this.bookMap.put(booktype, book);
	}

	public void setWorkbook(Workbook book, boolean syncProfiles, boolean force) throws Exception {
		this.setBookLocked(BookType.WORKBOOK, book, syncProfiles, force);
	}

	@TargetApi(Build.VERSION_CODES.N)
	public void replaceValue(String oldName, String newName) {
		this.versionToName.entrySet().stream().forEach((entry) -> {
			if (entry.getValue().equals(oldName)) {
				this.versionToName.replace(entry.getKey(), newName);
			}
		});
	}

	/**
	 * A profile without a zuid, or whose zuid already belongs to a listed profile, is not added,
	 * so this method never adds a second profile for one zuid.
	 */
	public void addProfile(UserProfile profile) {
		if (profile.getZuid() != null && getProfile(profile.getZuid()) == null) {
			profiles.add(profile);
		}
	}

	/**
	 * tags is a LinkedHashSet, so a repeated tag is dropped and insertion order is kept.
	 */
	public void addTag(String tag) {
		tags.add(tag);
	}

	public void reset() {}

	public void syncProfiles() throws Exception {
		final UserProfile[] userprofiles = profiles.toArray(new UserProfile[0]);
		for (UserProfile profile : userprofiles) {
			for (String key : profile.getWmsRawSessionIds()) {}
		}
	}

	/**
	 * Removes every version entry whose name equals name, deleting through the iterator so the
	 * walk can continue.
	 */
	public void removeValue(String name) {
		for (Iterator<Map.Entry<Long, String>> it = versionToName.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Long, String> entry = it.next();
			if (entry.getValue().equals(name)) {
				it.remove();
			}
		}
	}

	/**
	 * Takes writeLock, then returns the stored book of this type if there is one. Otherwise it
	 * creates an empty Workbook, given this container's properties, or a SheetObjectBook, stores
	 * it and returns it; any other type is logged and yields null, with nothing stored. Creation
	 * errors are logged and rethrown, and the finally releases the lock on every path.
	 */
	public Book getBook(Book.BookType type, String fileName, boolean lockOnCreate) throws Exception {
		writeLock.lock();
		Book result = bookMap.get(type);
		if (fileName != null) {
			fileName.isEmpty();
		}
		try {
			logger.log(Level.INFO, "readLock : locking : getBook :{0} of booktype {1}",new Object[] { this.getDisplayName(), type });
			if (result != null) {
				return result;
			}
			Book newBook;
			switch (type) {
			case WORKBOOK:
				Workbook newWorkbook = new Workbook();
				newBook = newWorkbook;
				newWorkbook.setProperties(this.getProperties());
				bookMap.put(type, newBook);
				break;

			case IMAGEBOOK:
				SheetObjectBook newImagebook = new SheetObjectBook();
				bookMap.put(type, newImagebook);
				newBook = newImagebook;
				break;

			default:
				logger.log(Level.INFO, "Booktype {0} is not yet supported in getBook.", type);
				return null;
			}
			return newBook;
		} catch (Exception ex) {
			logger.log(Level.WARNING, "ERROR RESOURCE_ID: {0} >>> Error in creating book object of type {1}.", new Object[] { this.getDisplayName(), type });
			logger.log(Level.WARNING, "ERROR RESOURCE_ID: " + this.getDisplayName() + " Error in creating book object : ", ex);
			throw ex;
		} finally {
			writeLock.unlock();
			logger.log(Level.INFO, "readLock : Unlocking : getBook :{0} of booktype {1}", new Object[] { this.getDisplayName(), type });
		}
	}

	public String getLastVersionNo() {
		return lastVersionNo;
	}

	public String getTitle() {
		return title;
	}

	public String getOwner() {
		return owner;
	}

	public String getDocumentId() {
		return documentId;
	}

	public String getHostName() {
		return hostName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getRemoteId() {
		return remoteId;
	}

	public int getSaveCount() {
		return saveCount;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * True only while lockCount is positive.
	 */
	public boolean hasPendingWrites() {
		return lockCount > 0;
	}

	public Object getRevisionState() {
		return revisionState;
	}

	public String getWorkbookName() {
		return workbookName;
	}

	/** The id the document's responses are keyed by: the name the container registers its workbook under. */
	public String getResourceId() {
		return workbookName;
	}

	/**
	 * Prefers timezone when one is set, otherwise the workbook name; the log lines in this class
	 * use it as the document's identifier.
	 */
	public String getDisplayName() {
		return (hasRevision()) ? timezone : workbookName;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * Returns the cached book map only while the soft reference still holds a view whose key
	 * equals swaid and whose version equals session; otherwise null. swaid must not be null, since
	 * equals is called on it.
	 */
	public Map getCachedView(String clientId, String swaid, int session) throws Exception {
		CachedView cachedViewRef = cachedView.get();
		if (cachedViewRef != null && swaid.equals(cachedViewRef.getKey()) && session == cachedViewRef.getVersion()) {
			return cachedViewRef.getBooks();
		}
		return null;
	}

	/** Keeps this container's books as the view of version under key (a copy's source, found again by getCachedView). */
	public void cacheView(String key, int version) {
		CachedView view = new CachedView();
		view.key = key;
		view.version = version;
		// A new HashMap copies the mappings, so later puts into bookMap don't change the cached
		// view, while the Book objects themselves are shared.
		view.books = new HashMap<BookType, Book>(bookMap);
		cachedView = new SoftReference<CachedView>(view);
	}


	public String getDocumentPath() {
		return documentPath;
	}

	/**
	 * Snapshot made only by cacheView, which sets its fields directly.
	 */
	private class CachedView {

		private String key;
		private int version;
		private Map<BookType, Book> books;

		public Map getBooks() {
			return books;
		}

		public String getKey() {
			return key;
		}

		public int getVersion() {
			return version;
		}
	}

	/**
	 * Walks an array copy of the list, skipping null entries and profiles without a zuid; the
	 * first profile whose zuid equals user is returned, otherwise null.
	 */
	public UserProfile getProfile(String user) {
		List<UserProfile> userProfiles = profiles;
		for (UserProfile userProfile : userProfiles.toArray(new UserProfile[0])) {

			if (userProfile != null && userProfile.getZuid() != null) {
				if (userProfile.getZuid().equals(user)) {
					return userProfile;
				}
			}
		}
		return null;
	}

	public List<UserProfile> getProfiles() {
		return profiles;
	}


	public Workbook getWorkbookByName(String relPath) throws Exception {
		return getWorkbook(relPath, false);
	}

	/**
	 * Each constant's name serves as the country and its constructor argument as the language: CZ
	 * gives country "CZ" and language "cs".
	 */
	public static enum LocaleAdapter {

		NL("nl"),
		CZ("cs"),
		CH("fr");

		private final String language;

		private LocaleAdapter(String language) {
			this.language = language;
		}

		public String getCountry() {
			return this.name();
		}

		public String getLanguage() {
			return language;
		}

	}

	/**
	 * Public fields read by applyConfig; active defaults to true and the rest to Java defaults, so
	 * a null mode leaves the restoring and legacy flags unchanged.
	 */
	public static class WorkbookConfig {

		public String documentKey;
		public String workbookName;
		public String hostName;
		public String ownerName;
		public String shareRef;
		public String mode;
		public String title;
		public String subtitle;
		public String locale;
		public String timezone;
		public boolean published;
		public String category;
		public String remoteId;
		public String folderName;
		public String ownerEmail;
		public String sourceUrl;
		public String storagePath;
		public long lastModified;
		public boolean transientFlag;
		public boolean active = true;
	}

}
