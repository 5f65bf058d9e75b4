/*
 * Builds lazy Spring beans for three JAX-RS proxy clients of the main platform: web admin login,
 * tenderer documents and authentication token. Their addresses come from the shared "platformUrl"
 * URI, and one TLSClientParameters bean is passed to every client. Each client is built by
 * createWebserviceClient, which adds logging and fault-logging interceptors, the given providers,
 * a User-Agent header, the TLS settings and a receive timeout of zero. Because of @Lazy, a bean is
 * created only when it is first requested.
 */
package de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.configuration;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.AuthenticationTokenServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.TenderDocumentsServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.WebAdminLoginServicePort;
import de.pelberel.bescha.evergabe.evergabeapp.useragent.UserAgentFactory;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.ClientFaultLoggingInterceptor;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.JacksonMessageBodyProvider;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper.CertificateNotValidResponseExceptionMapper;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper.InvalidHashResponseExceptionMapper;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper.InvalidTokenResponseExceptionMapper;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper.SubmissionResponseExceptionMapper;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.provider.mapper.UnknownCertificateResponseExceptionMapper;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token.TokenClientAuthenticationFilter;
import de.pelberel.bescha.evergabe.evergabeapp.webserviceclient.token.TokenSupplier;
import de.pelberel.bescha.mdcappsessionid.AppSessionIdFilter;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.ext.logging.LoggingInInterceptor;
import org.apache.cxf.ext.logging.LoggingOutInterceptor;
import org.apache.cxf.jaxrs.client.Client;
import org.apache.cxf.jaxrs.client.JAXRSClientFactoryBean;
import org.apache.cxf.jaxrs.client.WebClient;
import org.apache.cxf.transport.http.HTTPConduit;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Lazy
@Configuration
public class WebserviceClientConfiguration {

    /** Receive-Timeout; 0 bedeutet kein Timeout. */
    private static final long CLIENT_RECEIVE_TIMEOUT = 0l;

    /**
     * Erstelle die WAS-URL des Hauptsystems.
     */
    @Bean
    URL eVergabeWebAdminLoginWebserviceAddress(@Qualifier("platformUrl") URI platformUrl) throws MalformedURLException {
        return platformUrl.resolve("/services/web-admin-login/").toURL();
    }

    /**
     * Erstelle den Web Admin Login Service Client.
     */
    @Bean
    WebAdminLoginServicePort webAdminLoginServiceClient(final TLSClientParameters tlsClientParameters,
            @Qualifier("eVergabeWebAdminLoginWebserviceAddress") final URL eVergabeWebserviceAddress,
            @Qualifier("evergabeAppAppSessionIdSupplier") Supplier<UUID> evergabeAppAppSessionIdSupplier) {
        // This client gets the invalid-token mapper plus two certificate mappers, not the shared
        // set from responseExceptionMappers, and sends the app session id through
        // AppSessionIdFilter.
        return createWebserviceClient(WebAdminLoginServicePort.class, tlsClientParameters,
                eVergabeWebserviceAddress.toExternalForm(), new JacksonMessageBodyProvider<>(),
                new UnknownCertificateResponseExceptionMapper(), new CertificateNotValidResponseExceptionMapper(),
                new AppSessionIdFilter(evergabeAppAppSessionIdSupplier), new InvalidTokenResponseExceptionMapper());
    }

    /**
     * Erstelle die WAS-URL des Hauptsystems für die Authentifierungstoken-Service-Client-Funktionen.
     */
    @Bean
    URL eVergabeTendererDocumentsWebserviceAddress(@Qualifier("platformUrl") URI platformUrl) throws MalformedURLException {
        // The absolute path likewise discards any path of platformUrl; both the tender documents
        // client and the authentication token client use this address.
        return platformUrl.resolve("/services/tenderer/").toURL();
    }

    /**
     * Erstelle den Tenderer Documents Service Client.
     */
    @Bean
    TenderDocumentsServicePort tenderDocumentsServiceClient(final TLSClientParameters tlsClientParameters,
            @Qualifier("eVergabeTendererDocumentsWebserviceAddress") final URL eVergabeWebserviceAddress,
            final TokenClientAuthenticationFilter tokenClientAuthenticationFilter,
            @Qualifier("evergabeAppAppSessionIdSupplier") Supplier<UUID> evergabeAppAppSessionIdSupplier) {
        // ArrayUtils.addAll appends the token filter, the JSON provider and the session-id filter
        // after the three shared exception mappers.
        return createWebserviceClient(TenderDocumentsServicePort.class, tlsClientParameters,
                eVergabeWebserviceAddress.toExternalForm(), ArrayUtils.addAll(responseExceptionMappers(),
                tokenClientAuthenticationFilter,
                new JacksonMessageBodyProvider<>(),
                new AppSessionIdFilter(evergabeAppAppSessionIdSupplier))
        );
    }

    /**
     * Erstelle den Authentication Token Service Client.
     */
    @Bean
    AuthenticationTokenServicePort authenticationTokenServiceClient(final TLSClientParameters tlsClientParameters,
            @Qualifier("eVergabeTendererDocumentsWebserviceAddress") final URL eVergabeWebserviceAddress) {
        // Uses the same address and mappers as the tender documents client, but without the token
        // filter or the session-id filter.
        return createWebserviceClient(AuthenticationTokenServicePort.class, tlsClientParameters,
                eVergabeWebserviceAddress.toExternalForm(),
            ArrayUtils.addAll(responseExceptionMappers(), new JacksonMessageBodyProvider<>()));
    }

    /**
     * Erstelle ClientAuthenticationFilter.
     */
    @Bean
    TokenClientAuthenticationFilter tokenClientAuthenticationFilter(TokenSupplier tokenSupplier) {
        return new TokenClientAuthenticationFilter(tokenSupplier);
    }

    /**
     * Erstelle TLSClientParameters.
     */
    @Bean
    TLSClientParameters cxfTlsClientParameters() {
        // A default instance; the same object is handed to every client built by this
        // configuration.
        return new TLSClientParameters();
    }

    /**
     * Builds a proxy implementing clientClass for the given address. The varargs providers (body
     * readers and writers, exception mappers, filters) are registered in the order passed.
     */
    private <T> T createWebserviceClient(Class<T> clientClass, final TLSClientParameters tlsClientParameters, String address,
        Object... providers) {
        final JAXRSClientFactoryBean factoryBean = new JAXRSClientFactoryBean();
        // A new factory is made per client, and its User-Agent value is fixed into the headers
        // below.
        UserAgentFactory userAgentFactory = new UserAgentFactory();

        factoryBean.setServiceClass(clientClass);
        factoryBean.setAddress(address);
        LoggingOutInterceptor loggingOutInterceptor = new LoggingOutInterceptor();
        // Outgoing logging leaves out binary and multipart bodies, so document uploads are not
        // written to the log.
        loggingOutInterceptor.setLogBinary(false);
        loggingOutInterceptor.setLogMultipart(false);
        factoryBean.getOutInterceptors().add(loggingOutInterceptor);
        // The fault logger is added to both fault chains, so exceptions on sending and on
        // receiving are both logged.
        factoryBean.getOutFaultInterceptors().add(new ClientFaultLoggingInterceptor());

        factoryBean.getInInterceptors().add(new LoggingInInterceptor());
        factoryBean.getInFaultInterceptors().add(new ClientFaultLoggingInterceptor());

        factoryBean.setProviders(Arrays.asList(providers));
        factoryBean.setHeaders(Map.of("User-Agent", userAgentFactory.createUserAgent()));

        // Interceptors, providers and headers must all be set before create(), because the proxy
        // is built from the bean's state at this call.
        final Client client = factoryBean.create();

        // The conduit is taken from this client, so TLS and timeout settings apply per client; the
        // cast relies on HTTP transport.
        final HTTPConduit httpConduit = (HTTPConduit) WebClient.getConfig(client).getConduit();

        httpConduit.setTlsClientParameters(tlsClientParameters);

        // CLIENT_RECEIVE_TIMEOUT is 0, so a call waits for a response without any time limit.
        httpConduit.getClient().setReceiveTimeout(WebserviceClientConfiguration.CLIENT_RECEIVE_TIMEOUT);

        // The cast is unchecked; the factory was given clientClass, so the proxy implements it.
        return (T) client;
    }

    /**
     * Each call creates new mapper instances, so no two clients share mapper objects.
     */
    private Object[] responseExceptionMappers() {
        return new Object[] {new SubmissionResponseExceptionMapper(), new InvalidTokenResponseExceptionMapper(),
                new InvalidHashResponseExceptionMapper()};
    }
}
