/*
 * Wraps each blocking call on the drive connector's network stores in an RxJava Single so it runs
 * off the main thread and reports back through a listener. Each method seeds a Single with its
 * input and calls the connector inside flatMap. It subscribes on the io scheduler and observes on
 * the Android main thread, so the store call runs in the background and the listener callbacks
 * arrive on the main thread. Results go to one of three subscriber classes chosen by result shape:
 * a Boolean for deletes, a single object for create, save, find or findOne, and a list for findAll
 * or createAll. API_TYPE passes through unchanged so the listener can tell which request answered.
 */
package com.zoho.work.drive.kit.core.apis;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.client.ZTeamDriveNetworkStore;
import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.teamdrive.sdk.model.Permission;
import com.zoho.teamdrive.sdk.model.Team;
import com.zoho.teamdrive.sdk.queryparams.QueryCriteria;
import com.zoho.work.drive.kit.core.data.model.FileSharedData;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;
import com.zoho.work.drive.kit.core.utils.DocsUtil;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

/**
 * Holds only static methods and no fields, so calls share no state here.
 */
public class FilesApiFetch {

    /**
     * Deletes the permission attached to the shared data and reports the Boolean result. The
     * permission id is also read eagerly on the calling thread when the subscriber is built, so a
     * null permission throws on the caller before anything is scheduled.
     */
    public static void removeSharedUserFromFile(final FileSharedData fileSharedData, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        Single.just(fileSharedData)
                .flatMap(new Function<FileSharedData, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(FileSharedData sharedData) throws Exception {
                        // Any exception thrown by the store, including an SDK error, propagates
                        // out of apply and reaches the subscriber's onError rather than the
                        // caller.
                        return Single.just(connector.getPermissionStore().delete(sharedData.getPermission().getPermissionid()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaBooleanSubscriber(mListener, fileSharedData, fileSharedData.getPermission().getPermissionid(), API_TYPE));
    }

    /**
     * Creates a link through the links store and hands the returned response object to the
     * listener through onSuccessAPIObject.
     */
    public static void createExternalLink(Link link, final ZTeamDriveAPIConnector connector, final IWDApiResponseListener mListener, final int API_TYPE) throws Exception {
        Single.just(link)
                .flatMap(new Function<Link, Single<Link>>() {
                    @Override
                    public Single<Link> apply(Link link) throws Exception {
                        // Single.just rejects null, so a null response from the store surfaces
                        // through onError instead of as a success.
                        return Single.just(connector.getLinksStore().create(link).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaObjectSubscriber(mListener, API_TYPE));
    }

    /**
     * Same pipeline as createExternalLink, but sends the link through save, and the saved response
     * is what reaches the listener.
     */
    public static void updateExternalLink(Link link, final ZTeamDriveAPIConnector connector, final IWDApiResponseListener mListener, final int API_TYPE) throws Exception {
        Single.just(link)
                .flatMap(new Function<Link, Single<Link>>() {
                    @Override
                    public Single<Link> apply(Link link) throws Exception {
                        return Single.just(connector.getLinksStore().save(link).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaObjectSubscriber(mListener, API_TYPE));
    }

    public static void getExternalLinkPassword(Link link, final ZTeamDriveAPIConnector connector, final IWDApiResponseListener mListener, final int API_TYPE) throws Exception {
        // link.linkId is read on the calling thread, so a null link throws before the pipeline
        // starts.
        Single.just(link.linkId)
                .flatMap(new Function<String, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(String linkid) throws Exception {
                        // Reads the "password" sub-resource from the store opened for this link
                        // id; the result reaches the listener as a plain object.
                        return Single.just(connector.getLinksStore(linkid).findOne("password").response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaObjectSubscriber(mListener, API_TYPE));
    }

    /**
     * Deletes by link id; the subscriber receives the whole link as its object and null as docsID,
     * so the listener must identify the link from the object.
     */
    public static void deleteExternalLink(Link link, final ZTeamDriveAPIConnector connector, final IWDApiResponseListener mListener, final int API_TYPE) throws Exception {
        Single.just(link)
                .flatMap(new Function<Link, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Link link) throws Exception {
                        return Single.just(connector.getLinksStore().delete(link.linkId));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaBooleanSubscriber(mListener, link, null, API_TYPE));
    }

    /**
     * Same delete pattern as removeSharedUserFromFile, but on a bare Permission, which goes back
     * as the object with a null docsID.
     */
    public static void deletePermaLinkPermission(Permission permission, final ZTeamDriveAPIConnector connector, final IWDApiResponseListener mListener, final int API_TYPE) throws Exception {
        Single.just(permission)
                .flatMap(new Function<Permission, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Permission permission) throws Exception {
                        return Single.just(connector.getPermissionStore().delete(permission.getPermissionid()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaBooleanSubscriber(mListener, permission, null, API_TYPE));
    }

    /**
     * Creates all permissions in one createAll call; the list subscriber gets null for both object
     * and docsID, so only API_TYPE identifies the request.
     */
    public static void fileShareWithMultipleTeamMember(final List<Permission> permissionList, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        Single.just(permissionList)
                .flatMap(new Function<List<Permission>, SingleSource<List<Object>>>() {
                    @Override
                    public SingleSource<List<Object>> apply(List<Permission> permission) throws Exception {
                        // The raw List cast lets the response fit List<Object> without checking
                        // its elements; a response that is not a List throws ClassCastException
                        // here, which reaches onError.
                        return Single.just((List) connector.getPermissionStore().createAll(permission).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaListSubscriber(mListener, null, null, API_TYPE));
    }

    public static void shareWithTeamMemberRoleChange(final Permission permission, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        Single.just(permission)
                .flatMap(new Function<Permission, Single<Object>>() {
                    @Override
                    public Single<Object> apply(Permission permission) throws Exception {
                        // Saves under the permission's own id, so that id must already be set on
                        // the object passed in.
                        return Single.just(connector.getPermissionStore().save(permission.getPermissionid(), permission).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaObjectSubscriber(mListener, API_TYPE));
    }

    /**
     * Sends the permission through create on the permission store, unlike the role change above,
     * which uses save with an id.
     */
    public static void updatePermalinkSettings(final Permission permission, final ZTeamDriveAPIConnector connector, final IWDApiResponseListener mListener, final int API_TYPE) {
        Single.just(permission)
                .flatMap(new Function<Permission, Single<Object>>() {
                    @Override
                    public Single<Object> apply(Permission permission) throws Exception {
                        return Single.just(connector.getPermissionStore().create(permission).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaObjectSubscriber(mListener, API_TYPE));
    }

    /**
     * Lists the "users" of the team's store; the team and its id are passed to the listener as
     * object and docsID alongside the list.
     */
    public static void getTeamAvailableUsers(final Team team, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        Single.just(team)
                .flatMap(new Function<Team, SingleSource<List<Object>>>() {
                    @Override
                    public SingleSource<List<Object>> apply(Team team) throws Exception {
                        return Single.just((List) connector.getStore(team).findAll("users").response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaListSubscriber(mListener, team, team.getId(), API_TYPE));
    }

    public static void getFileObjectListener(final String resourceID, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        // Single.just(null) throws NullPointerException, so a null id returns here instead, and in
        // that case the listener receives no callback at all.
        if (resourceID == null) {
            return;
        }
        Single.just(resourceID)
                .flatMap(new Function<String, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(String resourceID) throws Exception {
                        return Single.just(connector.getFileStore().find(resourceID).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaObjectSubscriber(mListener, API_TYPE));
    }

    /**
     * Lists the "permissions" of the file's store and passes the file and its resource id to the
     * listener with the result.
     */
    public static void getFilePermissionList(final Files files, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        Single.just(files)
                .flatMap(new Function<Files, SingleSource<? extends List<Object>>>() {
                    @Override
                    public SingleSource<List<Object>> apply(Files files) throws Exception {
                        return Single.just((List) connector.getStore(files).findAll("permissions").response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaListSubscriber(mListener, files, files.getResourceId(), API_TYPE));
    }

    /**
     * Searches the user's "contacts"; the subscriber receives userID as object and searchTerm as
     * docsID, so these slots carry different values than in the other list calls.
     */
    public static void getEnterpriseContactList(final String userID, final String searchTerm, final IWDApiResponseListener mListener, final int API_TYPE, final ZTeamDriveAPIConnector connector) {
        Single.just(userID)
                .flatMap(new Function<String, SingleSource<List<Object>>>() {
                    @Override
                    public SingleSource<List<Object>> apply(String userId) throws Exception {
                        // Uses the captured userID rather than the userId parameter; both hold the
                        // same value since the Single is seeded with userID.
                        ZTeamDriveNetworkStore store = connector.getUserStore(userID);
                        QueryCriteria criteria = new QueryCriteria();
                        // The search term goes through DocsUtil.encodeUrl twice, so whatever the
                        // first call produces is encoded again before it is set as the search
                        // type.
                        criteria.setSearchType(DocsUtil.encodeUrl(DocsUtil.encodeUrl(searchTerm)));
                        return Single.just((List) store.findAll("contacts", criteria).response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaListSubscriber(mListener, userID, searchTerm, API_TYPE));
    }

}
