/*
 * Service over StateRepo that lists State entries for a countrycode, saves new ones and searches
 * them by part of the state name.
 */
package com.lanrolio.service;

import com.lanrolio.entity.State;
import com.lanrolio.repository.StateRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StateService {
           @Autowired
	       StateRepo  stateRepo;
           public List<State> getState(String countrycode){
        	         return stateRepo.findByCountrycode(countrycode);
           }
           public State createState(State state) {
        	       return stateRepo.save(state);
           }
           public List<State> getStatebyserach(String statename){
        	    List<State> states=new ArrayList<State>();
        	    // Uses the case-insensitive query, not findByStateContaining, and copies the
        	    // matches in order into a new list, which is empty when none match.
        	    for(int i=0;i<stateRepo.findByStateContainingIgnoreCase(statename).size();i++){
        	    	states.add(stateRepo.findByStateContainingIgnoreCase(statename).get(i));
        	    }
        	    return states;
           }
}
