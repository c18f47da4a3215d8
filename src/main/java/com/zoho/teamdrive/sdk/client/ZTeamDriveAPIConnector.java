package com.zoho.teamdrive.sdk.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.jasminb.jsonapi.ResourceConverter;
import com.github.jasminb.jsonapi.annotations.Type;
import com.zoho.teamdrive.sdk.model.*;
import com.zoho.teamdrive.sdk.util.HeaderParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * Client of the drive API (JSON:API documents over HTTP). Each store names one resource collection,
 * one resource, or the related resources of one resource, under {domainUrl}/api/v1.
 */
public class ZTeamDriveAPIConnector {
    static final Class<?>[] MODELS = {Files.class, Workspace.class, Team.class, Organization.class,
            PrivateSpace.class, User.class, License.class, Permission.class, Link.class, Contacts.class,
            Settings.class, Password.class, Register.class, PreviewInfo.class, BreadCrumbs.class, Groups.class,
            Enterprise.class, ResourceProperty.class, Comment.class, Labels.class,
            GroupMembers.class};

    final ZTeamDriveAPIRequest request;
    final OkHttpClient client;
    final ResourceConverter converter;
    List<HeaderParam> headers = new ArrayList<>();

    public ZTeamDriveAPIConnector(ZTeamDriveAPIRequest request) {
        this(request, new HashMap<String, String>());
    }

    /** pinner: host to certificate pin ("sha256/..."); an empty map pins nothing. */
    public ZTeamDriveAPIConnector(ZTeamDriveAPIRequest request, HashMap<String, String> pinner) {
        this.request = request;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (pinner != null && !pinner.isEmpty()) {
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            for (Map.Entry<String, String> pin : pinner.entrySet()) {
                pins.add(pin.getKey(), pin.getValue());
            }
            builder.certificatePinner(pins.build());
        }
        this.client = builder.build();
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        this.converter = new ResourceConverter(mapper, MODELS);
    }

    public void setHeaders(List<HeaderParam> headers) {
        this.headers = headers == null ? new ArrayList<HeaderParam>() : headers;
    }

    public List<HeaderParam> getHeaders() {
        return headers;
    }

    public ZTeamDriveAPIRequest getRequest() {
        return request;
    }

    static String typeOf(Class<?> model) {
        return model.getAnnotation(Type.class).value();
    }

    private <T> ZTeamDriveNetworkStore<T> store(Class<T> model, String id) {
        return new ZTeamDriveNetworkStore<>(this, model, typeOf(model), id);
    }

    /** The store of one resource already fetched (its type and id): its related resources. */
    @SuppressWarnings("unchecked")
    public <T> ZTeamDriveNetworkStore<T> getStore(T resource) {
        Class<T> model = (Class<T>) resource.getClass();
        return new ZTeamDriveNetworkStore<>(this, model, typeOf(model), ZTeamDriveNetworkStore.idOf(resource));
    }

    public ZTeamDriveNetworkStore<Files> getFileStore() { return store(Files.class, null); }
    public ZTeamDriveNetworkStore<Files> getFileStore(String id) { return store(Files.class, id); }
    public ZTeamDriveNetworkStore<Link> getLinksStore() { return store(Link.class, null); }
    public ZTeamDriveNetworkStore<Link> getLinksStore(String id) { return store(Link.class, id); }
    public ZTeamDriveNetworkStore<Organization> getOrganizationStore() { return store(Organization.class, null); }
    public ZTeamDriveNetworkStore<Organization> getOrganizationStore(String id) { return store(Organization.class, id); }
    public ZTeamDriveNetworkStore<Team> getTeamStore() { return store(Team.class, null); }
    public ZTeamDriveNetworkStore<Team> getTeamStore(String id) { return store(Team.class, id); }
    public ZTeamDriveNetworkStore<User> getUserStore() { return store(User.class, null); }
    public ZTeamDriveNetworkStore<User> getUserStore(String id) { return store(User.class, id); }
    public ZTeamDriveNetworkStore<Workspace> getWorkspaceStore() { return store(Workspace.class, null); }
    public ZTeamDriveNetworkStore<Workspace> getWorkspaceStore(String id) { return store(Workspace.class, id); }
    public ZTeamDriveNetworkStore<PrivateSpace> getPrivateSpaceStore() { return store(PrivateSpace.class, null); }
    public ZTeamDriveNetworkStore<Permission> getPermissionStore() { return store(Permission.class, null); }
    public ZTeamDriveNetworkStore<Settings> getSettingsStore() { return store(Settings.class, null); }
    public ZTeamDriveNetworkStore<Password> getPasswordStore() { return store(Password.class, null); }
    public ZTeamDriveNetworkStore<Register> getRegisterStore() { return store(Register.class, null); }
}
