/*
 * Saves one country, one state and one city, then checks that each service finds its record by
 * parent code and by a search fragment.
 */
package com.lanrolio;

import static org.junit.jupiter.api.Assertions.*;

import com.lanrolio.entity.City;
import com.lanrolio.entity.Country;
import com.lanrolio.entity.State;
import com.lanrolio.service.CityService;
import com.lanrolio.service.CountryService;
import com.lanrolio.service.StateService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PlacesTest extends ServiceTestBase {
	@Autowired
	CountryService countryService;
	@Autowired
	StateService stateService;
	@Autowired
	CityService cityService;

	@Test
	void lookUps() {
		Country country = new Country();
		country.setCode("IN");
		country.setCountry("India");
		countryService.createCountry(country);
		State state = new State();
		state.setCountrycode("IN");
		state.setState("Kerala");
		stateService.createState(state);
		City city = new City();
		// The city is keyed by KL through its own field, independent of the state saved above.
		city.setStatecode("KL");
		city.setDistric("Kochi");
		cityService.createCity(city);

		assertEquals("India", countryService.getCountry("IN").get(0).getCountry());
		// Search fragments match inside the name and ignore case: NDI finds India, and below, eral
		// finds Kerala and KOCH finds Kochi.
		assertEquals(1, countryService.getCountrybySerach("NDI").size());
		// An unknown code yields an empty list rather than null.
		assertTrue(countryService.getCountry("US").isEmpty());
		assertEquals("Kerala", stateService.getState("IN").get(0).getState());
		assertEquals(1, stateService.getStatebyserach("eral").size());
		assertEquals("Kochi", cityService.getCity("KL").get(0).getDistric());
		assertEquals(1, cityService.getcitybyserach("KOCH").size());
	}
}
