package com.lanrolio;

import com.lanrolio.entity.User;
import com.lanrolio.service.UserService;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/** One context of SecurityApplication for every test class, over mongo-java-server (the stand-in for MongoDB) on a free port of 127.0.0.1. */
@SpringBootTest
abstract class ServiceTestBase {
	/**
	 * Static, so the one cached context keeps pointing at a server that lives across all tests.
	 */
	static final MongoServer mongo = new MongoServer(new MemoryBackend());

	static {
		// Port 0 lets the system pick a free port, which mongoUri reads back.
		mongo.bind("127.0.0.1", 0);
	}

	/**
	 * Runs before the context starts, so the application connects to this server.
	 */
	@DynamicPropertySource
	static void mongoUri(DynamicPropertyRegistry registry) {
		registry.add("spring.data.mongodb.uri", () -> "mongodb://127.0.0.1:" + mongo.getLocalAddress().getPort() + "/security");
	}

	@Autowired
	MongoTemplate mongoTemplate;
	@Autowired
	UserService userService;

	@BeforeEach
	void emptyDatabase() {
		// Each test starts on an empty database, with no users or codes left from earlier tests.
		mongoTemplate.getDb().drop();
	}

	/** A verified user whose password is stored as a BCrypt hash. */
	User storedUser(String uemail, String umobile, String password) {
		User user = new User();
		user.setUemail(uemail);
		user.setUmobile(umobile);
		// The login tests check plain "secret" against this hash.
		user.setPassword(new BCryptPasswordEncoder().encode(password));
		// Unverified users cannot log in, so stored users start verified.
		user.setVerify(true);
		return userService.createUser(user);
	}
}
