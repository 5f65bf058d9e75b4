package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument;

import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebApplication;
import de.pelberel.bescha.evergabe.evergabeapp.web.EvergabeAppWebSession;

import org.apache.wicket.ThreadContext;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.protocol.http.WebSession;
import org.apache.wicket.request.cycle.RequestCycle;

/**
 * Wicket-{@link ThreadContext} auch Threads, die nicht durch den Wicket Http-Thread gespawnt wurden.
 *
 * <p>
 * Richtet {@link EvergabeAppWebApplication}, {@link EvergabeAppWebSession} und {@link RequestCycle} für den neuen
 * Thread ein, bevor innere {@link Runnable} ausgeführt wird.
 * </p>
 * 
 */
public class ApplicationAwareRunnable implements Runnable {

	private final Runnable supplier;
	private final WebApplication webApplication;
	private final WebSession webSession;
	/**
	 * Captured at construction, so construct this on the Wicket request thread.
	 */
	private final RequestCycle requestCycle;

	/**
	 * Konstruiert neues Runnable, welcher innersten {@link Runnable} ausführt.
	 *
	 * @param supplier Innerste Ausführung
	 */
	public ApplicationAwareRunnable(Runnable supplier) {
		this.supplier = supplier;

		// Read once here, and replayed on whatever thread later calls run.
		webApplication = EvergabeAppWebApplication.get();
		webSession = EvergabeAppWebSession.get();
		requestCycle = RequestCycle.get();
	}

	/**
	 * The context is installed before the inner Runnable starts so that its static Wicket lookups
	 * resolve to the captured objects.
	 */
	@Override
	public void run() {
		ThreadContext.setApplication(webApplication);
		ThreadContext.setSession(webSession);
		ThreadContext.setRequestCycle(requestCycle);
		try {
			supplier.run();
		} finally {
			ThreadContext.detach();
		}
	}
}
