/*
 * Service over CityRepo that lists City entries for a statecode, saves new ones and searches them
 * by part of the distric value.
 */
package com.lanrolio.service;

import com.lanrolio.entity.City;
import com.lanrolio.repository.CityRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CityService {
             @Autowired
	         CityRepo cityRepo;
            public List<City> getCity(String statecode){
            	return cityRepo.findByStatecode(statecode);
            }
	        public City createCity(City city){
          	  return cityRepo.save(city);
            }
            public List<City> getcitybyserach(String cityname){
            	   List<City> cities=new ArrayList<City>();
            	   // Builds a fresh list of the case-insensitive distric matches in repository
            	   // order; an empty search result gives an empty list.
            	   for(int i=0;i<cityRepo.findByDistricContainingIgnoreCase(cityname).size();i++) {
            		    cities.add(cityRepo.findByDistricContainingIgnoreCase(cityname).get(i));
            	   }
            	   return cities;
               }

}
