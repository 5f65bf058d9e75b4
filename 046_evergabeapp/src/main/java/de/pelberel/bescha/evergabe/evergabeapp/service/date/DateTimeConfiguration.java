/*
 * Registers one CurrentDateService bean so other beans can inject it.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service.date;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DateTimeConfiguration {

	@Bean
	CurrentDateService currentDateService() {
		return new CurrentDateService();
	}

}
