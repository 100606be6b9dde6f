/*
 * Service over CountryRepo that returns all countries, saves one, matches by code, and searches by
 * part of the country name.
 */
package com.lanrolio.service;

import com.lanrolio.entity.Country;
import com.lanrolio.repository.CountryRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CountryService {
       @Autowired
       CountryRepo countryRepo;
       
       public List<Country> getCountry(){
    	     return countryRepo.findAll();
       }
       public Country createCountry(Country country){
    	     return countryRepo.save(country);
       }
       /**
        * Overload of getCountry: with an argument it matches the code field exactly, without one
        * it returns every document.
        */
       public List<Country> getCountry(String countrycode){
    	     return countryRepo.findByCode(countrycode);
       } 
       public List<Country> getCountrybySerach(String countryname){
    	       List<Country> country=new ArrayList<Country>();
    	       // Collects the case-insensitive substring matches into a new list, empty when
    	       // nothing matches.
    	       for(int i=0;i<countryRepo.findByCountryContainingIgnoreCase(countryname).size();i++) {
    	    	     country.add(countryRepo.findByCountryContainingIgnoreCase(countryname).get(i));
    	       }
    	       return country;
       }
}
