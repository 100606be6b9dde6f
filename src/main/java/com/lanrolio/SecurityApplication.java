/*
 * Starts the Spring Boot application; component scanning and auto-configuration begin from this
 * package.
 */
package com.lanrolio;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SecurityApplication {

	public static void main(String[] args) {
		SpringApplication.run(SecurityApplication.class, args);
	}
}
