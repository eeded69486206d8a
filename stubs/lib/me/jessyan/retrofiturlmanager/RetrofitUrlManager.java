package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RetrofitUrlManager: a request carrying a "Domain-Name: name" header goes to the URL
 * that putDomain(name, url) named, its path resolved against that URL's; the header is dropped.
 */
public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * The library checks both arguments for null and also supports a global domain; this stub
     * keeps only the per-name domains.
     */
    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain != null) {
            HttpUrl url = request.url();
            String relative = url.encodedPath().substring(1);
            if (url.encodedQuery() != null) {
                relative += "?" + url.encodedQuery();
            }
            builder.url(domain.resolve(relative));
        }
        return builder.build();
    }
}
