package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebApplication;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.apache.wicket.ThreadContext;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.cycle.RequestCycle;

/**
 * Wicket-{@link ThreadContext} auch Threads, die nicht durch den Wicket Http-Thread gespawnt wurden.
 *
 * <p>
 * Richtet {@link EvergabeAppWebApplication}, {@link EvergabeAppWebSession} und {@link RequestCycle} für den neuen
 * Thread ein, bevor innere {@link Supplier} ausgeführt wird.
 * </p>
 *
 * @param <T> Callable Rückgabe
 */

public class ApplicationAwareCallable<T> implements Callable<T> {

	private final Supplier<T> supplier;
	private final WebApplication webApplication;
	private final WebSession webSession;
	/**
	 * Captured on the constructing thread, which must therefore be a Wicket request thread.
	 */
	private final RequestCycle requestCycle;

	/**
	 * Konstruiert neuen Callable, welcher innersten {@link Supplier} ausführt.
	 *
	 * @param supplier Innerste Ausführung
	 */
	public ApplicationAwareCallable(Supplier<T> supplier) {
		this.supplier = supplier;

		// These reads run once, at construction, and never again on the worker thread.
		webApplication = EvergabeAppWebApplication.get();
		webSession = EvergabeAppWebSession.get();
		requestCycle = RequestCycle.get();
	}

	/**
	 * The context must be set before the supplier runs, because code inside it reads the
	 * application, session and request cycle through their static getters.
	 */
	@Override
	public T call() throws Exception {
		ThreadContext.setApplication(webApplication);
		ThreadContext.setSession(webSession);
		ThreadContext.setRequestCycle(requestCycle);

		try {
			return supplier.get();
		} finally {
			ThreadContext.detach();
		}
	}
}
